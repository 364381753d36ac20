/*
 * Tests how a request built with BaseOkHttpClient reaches one of the three BaseCallBack methods,
 * and how JSONUtils treats text that is not a list. send runs a request from a fresh activity and
 * records a one-line outcome that names the callback that ran. An answer carrying an error code
 * goes to onError. A closed port, or a page that lacks the JSON envelope, goes to onFailure.
 */
package com.ixvera.boyfriendcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.ui.home.bean.RankingBean;
import com.ixvera.commoncore.utils.JSONUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    /** Sends the request and answers which callback ran, with what. */
    private static String send(BaseOkHttpClient request) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the anonymous callback set the outcome that the method waits on.
        String[] outcome = new String[1];
        request.enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                outcome[0] = "success " + data;
            }

            @Override
            public void onError(int code, String msg) {
                outcome[0] = "error " + code + " " + msg;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                outcome[0] = "failure";
            }
        });
        TestSupport.waitUntil(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void anErrorAnswerGoesToOnErrorWithItsCodeAndMessage() throws Exception {
        // The server has no user with id 999, so the answer's code 404 and its message arrive in
        // onError.
        assertEquals("error 404 用户不存在", send(BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PRAISE).addParam("id", "999").post().json().build()));
    }

    @Test
    public void noServerOrNoEnvelopeGoesToOnFailure() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system. Closing the socket leaves nothing
        // listening there, so the request's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("failure", send(BaseOkHttpClient.newBuilder()
                .url("http://localhost:" + closedPort + "/api/rule").post().json().build()));
        // The HTML page answers, but not in the expected JSON shape, and that also counts as a
        // failure, not an error.
        assertEquals("failure", send(BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.createPhotoUrl("privacy.html")).post().build()));
    }

    @Test
    public void textThatIsNotAListOfBeansReadsAsNull() {
        // A single object is not an array, so parsing fails and null comes back; a real array
        // parses, and its second bean has id 2.
        assertNull(JSONUtils.jsonString2Beans("{\"id\": 1}", RankingBean.class));
        assertEquals(2, JSONUtils.jsonString2Beans("[{\"id\": 1}, {\"id\": 2}]", RankingBean.class).get(1).getId());
    }
}

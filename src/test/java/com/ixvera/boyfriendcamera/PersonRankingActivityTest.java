/*
 * Tests PersonRankingActivity against the started server: its six fixed slots filled from the
 * ranking, the two ways back, and sharing picked photos. SLOTS lists, for each slot, its
 * container, name view and second text view ids in ranking order. The share test picks two files
 * through a faked picker result and waits for the submit toast. It then asks the ranking endpoint
 * itself and checks the last two photo paths of user 1.
 */
package com.ixvera.boyfriendcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.ui.home.activity.PersonRankingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class PersonRankingActivityTest {

    /**
     * Row i holds the view ids for ranking position i, which the tests use as an index.
     */
    private static final int[][] SLOTS = {
            {R.id.llyt_first, R.id.tv_first_name, R.id.tv_first_id},
            {R.id.llyt_senond, R.id.tv_senond_name, R.id.tv_senond_id},
            {R.id.llyt_third, R.id.tv_third_name, R.id.tv_third_id},
            {R.id.llyt_fourth, R.id.tv_fourth_name, R.id.tv_fourth_id},
            {R.id.llyt_fifth, R.id.tv_fifth_name, R.id.tv_fifth_id},
            {R.id.llyt_sixth, R.id.tv_sixth_name, R.id.tv_sixth_id}};

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsASlotForEachOfTheFiveUsersAndHidesTheSixth() throws Exception {
        Activity activity = Robolectric.buildActivity(PersonRankingActivity.class).setup().get();
        // The slots fill after the ranking answers, so the first slot becoming visible marks that
        // the data is in.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.llyt_first).getVisibility() == View.VISIBLE);

        // The five users appear in ranking order, each with the number shown beside the name, for
        // example 30 for the first.
        String[][] expected = {{"阿杰", "30"}, {"木木", "21"}, {"小鹿", "12"}, {"橙子", "7"}, {"大白", "2"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(View.VISIBLE, activity.findViewById(SLOTS[i][0]).getVisibility());
            assertEquals(expected[i][0], text(activity, SLOTS[i][1]));
            assertEquals(expected[i][1], text(activity, SLOTS[i][2]));
        }
        // With only five users, the sixth slot has no data and must be gone rather than left
        // empty.
        assertEquals(View.GONE, activity.findViewById(SLOTS[5][0]).getVisibility());
    }

    @Test
    public void backAndTheTitleLeave() {
        // Each id gets its own activity, because the first click finishes the activity it is on.
        for (int id : new int[]{R.id.iv_back, R.id.tv_ranking}) {
            Activity activity = Robolectric.buildActivity(PersonRankingActivity.class).setup().get();
            TestSupport.click(activity.findViewById(id));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void pickedPhotosAreUploadedAndSubmittedToThisUser() throws Exception {
        Activity activity = Robolectric.buildActivity(PersonRankingActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.iv_share));
        // The share dialog's first item leads to the picker, and the test clicks it by position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The picker must allow several images, since the result comes back as a multi-item
        // ClipData.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        ClipData chosen = null;
        for (String name : new String[]{"beach.png", "street.png"}) {
            // Each temp file's content is just its name's bytes, which is enough for the upload to
            // send.
            File file = File.createTempFile("picked", name);
            Files.write(file.toPath(), name.getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The ClipData is created from the first item and extended with the rest, the shape a
            // multi-select picker returns.
            if (chosen == null) {
                chosen = new ClipData("images", new String[]{"image/png"}, item);
            } else {
                chosen.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(chosen);
        // Hands the picked files back as a successful picker result, which starts the upload and
        // the submit.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        // The test waits for the toast that the submit answer shows.
        TestSupport.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonElement[] users = new JsonElement[1];
        // The ranking is fetched directly and read as raw JSON, so the check does not depend on
        // what the activity displays.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RANKING).addParam("page", "1").addParam("size", "10")
                .post().json().build().enqueue(activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        users[0] = JsonParser.parseString(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
        TestSupport.waitUntil(() -> users[0] != null);
        // User 1's img list must end with the two picked files in pick order; other users are
        // skipped.
        for (JsonElement user : users[0].getAsJsonArray()) {
            if (user.getAsJsonObject().get("id").getAsInt() == 1) {
                JsonArray photos = user.getAsJsonObject().getAsJsonArray("img");
                assertTrue(photos.get(photos.size() - 2).getAsString().endsWith("beach.png"));
                assertTrue(photos.get(photos.size() - 1).getAsString().endsWith("street.png"));
                return;
            }
        }
        // Reached only when user 1 is missing from the answer.
        throw new AssertionError("this client's user is not in the ranking");
    }
}

/*
 * Builds one POST request from a URL, string params and optional file parts, sends it on a shared
 * OkHttp client and decodes the answer's envelope on OkHttp's thread. The decoded code, msg and
 * data text go to the callback through a Handler on the main looper, so callbacks can update
 * views. A built request can be enqueued more than once, since each enqueue makes a new call from
 * the stored Request.
 */
package com.ixvera.boyfriendcamera.http;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the server. Every answer is an envelope {"code", "msg", "data"}: code 200 is a
 * success and hands data on as text (a JSON string as its value, anything else as JSON).
 */
public class BaseOkHttpClient {

    /**
     * Compared with the envelope's code, not the HTTP status, which is never checked: an error
     * response whose body is an envelope still goes to onSuccess or onError by its code.
     */
    private static final int SUCCESS_CODE = 200;

    /**
     * One client for all requests, so connections and threads are shared; a read that stalls past
     * 20 seconds ends in onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Request mRequest;

    private BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Sends the request. The callback runs on the main thread: onSuccess for code 200, onError
     * for another code, onFailure when the server can't be reached or its answer is not an
     * envelope.
     */
    @SuppressWarnings("unchecked")
    public <T> void enqueue(Context context, final BaseCallBack<T> callBack) {
        final Handler handler = new Handler(context.getMainLooper());
        CLIENT.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code;
                final String msg;
                final String data;
                try {
                    // Reads the whole body; text that is not JSON, is not an object, or has no
                    // code throws a RuntimeException, caught below.
                    JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    code = body.get("code").getAsInt();
                    msg = body.has("msg") && !body.get("msg").isJsonNull() ? body.get("msg").getAsString() : "";
                    JsonElement element = body.get("data");
                    // For example, data "a.jpg" becomes a.jpg, [{"id":1}] becomes the text
                    // [{"id":1}], 5 becomes "5", and a missing or null data becomes null.
                    data = element == null || element.isJsonNull() ? null
                            : element instanceof JsonPrimitive ? element.getAsString() : element.toString();
                } catch (IOException | RuntimeException e) {
                    // Parse errors are wrapped so that onFailure keeps its IOException type; an
                    // HTML error page with status 502 gives "HTTP 502: not an envelope".
                    final IOException failure = e instanceof IOException ? (IOException) e
                            : new IOException("HTTP " + response.code() + ": not an envelope", e);
                    handler.post(() -> callBack.onFailure(call, failure));
                    return;
                } finally {
                    // Runs on both paths, the early return included, so the response is closed
                    // before any callback runs.
                    response.close();
                }
                handler.post(() -> {
                    if (code == SUCCESS_CODE) {
                        // data is a String or null, so callers must use String for T.
                        callBack.onSuccess((T) data, msg);
                    } else {
                        callBack.onError(code, msg);
                    }
                });
            }
        });
    }

    public static class Builder {
        private String mUrl;
        /**
         * Insertion order is the order in the body; adding a key again replaces its value in
         * place.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final List<MultipartBody.Part> mFiles = new ArrayList<>();
        private boolean mJson;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        /**
         * The file is read when the request is sent, not here, and its part is always typed
         * octet-stream.
         */
        public Builder addFile(String name, String fileName, File file) {
            mFiles.add(MultipartBody.Part.createFormData(name, fileName,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
            return this;
        }

        /** Every request is a post; this keeps the callers' chain. */
        public Builder post() {
            return this;
        }

        /** Sends the params as a JSON object instead of a form. */
        public Builder json() {
            mJson = true;
            return this;
        }

        /**
         * The params go as JSON after json(), else as a multipart body when there are files, else
         * as a form.
         */
        public BaseOkHttpClient build() {
            RequestBody body;
            // This branch reads only mParams, so files added with addFile are not sent; values
            // stay strings, e.g. {"page":"1"}.
            if (mJson) {
                JsonObject object = new JsonObject();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    object.addProperty(param.getKey(), param.getValue());
                }
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            } else if (!mFiles.isEmpty()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
                for (MultipartBody.Part file : mFiles) {
                    multipart.addPart(file);
                }
                body = multipart.build();
            } else {
                // With no params this is an empty form, still sent as a POST.
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                body = form.build();
            }
            // mUrl must be set before build.
            return new BaseOkHttpClient(new Request.Builder().url(mUrl).post(body).build());
        }
    }
}

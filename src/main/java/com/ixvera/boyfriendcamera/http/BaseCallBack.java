package com.ixvera.boyfriendcamera.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * The answer to a BaseOkHttpClient request, called on the main thread.
 */
public abstract class BaseCallBack<T> {

    /** The server answered with its success code; data is the answer's data. */
    public abstract void onSuccess(T data, String msg);

    /** The server answered with another code. */
    public abstract void onError(int code, String msg);

    /** No answer could be read. */
    public abstract void onFailure(Call call, IOException e);
}

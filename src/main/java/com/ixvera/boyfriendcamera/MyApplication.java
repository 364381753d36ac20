package com.ixvera.boyfriendcamera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MyApplication extends Application {

    /**
     * Starts the activity class with the bundle as its extras; the bundle may be null.
     */
    public static void openActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}

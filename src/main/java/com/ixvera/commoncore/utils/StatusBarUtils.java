/*
 * Returns the status bar height in pixels through ScreenUtils.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusHeight(context);
    }
}

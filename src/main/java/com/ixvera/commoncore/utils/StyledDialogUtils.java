/*
 * A lazily created singleton holds the current loading Dialog in mLoading, and both loading and
 * dismissLoading act on it. Callers must pair each loading with a dismissLoading.
 */
package com.ixvera.commoncore.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One loading dialog for the whole app: a new loading replaces the one that is showing.
 */
public class StyledDialogUtils {

    private static StyledDialogUtils sInstance;
    private Dialog mLoading;

    public static synchronized StyledDialogUtils getInstance() {
        if (sInstance == null) {
            sInstance = new StyledDialogUtils();
        }
        return sInstance;
    }

    public void loading(Context context) {
        dismissLoading();
        mLoading = new Dialog(context);
        mLoading.setContentView(new ProgressBar(context));
        // The dialog is not cancellable, so neither back nor an outside tap closes it; only
        // dismissLoading does.
        mLoading.setCancelable(false);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so a later dismiss does
        // nothing.
        mLoading = null;
    }
}

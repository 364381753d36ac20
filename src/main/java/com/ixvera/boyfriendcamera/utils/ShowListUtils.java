/*
 * Builds an AlertDialog from a list of strings and passes the tapped string and its index to the
 * caller's OnSelectItem.
 */
package com.ixvera.boyfriendcamera.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * A dialog listing text items; choosing one closes it and calls back.
 */
public class ShowListUtils {

    public interface OnSelectItem {
        void onCallback(String item, int position);
    }

    /**
     * Both list and onSelectItem must be non-null, because list is read at once and onSelectItem
     * is used on the tap.
     */
    public static void show(Context context, String title, final List<String> list, final OnSelectItem onSelectItem) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index in which points into the array built from list, so it indexes
                        // list directly; the list must not change while the dialog is open.
                        onSelectItem.onCallback(list.get(which), which);
                    }
                })
                .show();
    }
}

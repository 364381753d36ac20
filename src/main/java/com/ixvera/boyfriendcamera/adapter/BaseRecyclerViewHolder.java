/*
 * Wraps an item view with nothing else, so adapters reach child views through itemView.
 */
package com.ixvera.boyfriendcamera.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

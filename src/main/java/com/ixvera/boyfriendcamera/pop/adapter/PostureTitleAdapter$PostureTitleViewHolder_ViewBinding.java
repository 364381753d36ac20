/*
 * Assigns the title TextView of a PostureTitleViewHolder by id from the row view and clears it
 * again on unbind. The lookup fails, naming the field, when the id is absent or not a TextView.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class PostureTitleAdapter$PostureTitleViewHolder_ViewBinding implements Unbinder {
  private PostureTitleAdapter.PostureTitleViewHolder target;

  public PostureTitleAdapter$PostureTitleViewHolder_ViewBinding(
      PostureTitleAdapter.PostureTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PostureTitleAdapter.PostureTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.tvTitle = null;
  }
}

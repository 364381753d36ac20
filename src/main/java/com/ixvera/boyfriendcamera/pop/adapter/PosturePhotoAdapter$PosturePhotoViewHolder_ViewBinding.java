/*
 * Assigns the single image view of a PosturePhotoViewHolder by id from the row view and clears it
 * on unbind. The lookup fails, naming the field, if the id is missing or is not an ImageView.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class PosturePhotoAdapter$PosturePhotoViewHolder_ViewBinding implements Unbinder {
  private PosturePhotoAdapter.PosturePhotoViewHolder target;

  public PosturePhotoAdapter$PosturePhotoViewHolder_ViewBinding(
      PosturePhotoAdapter.PosturePhotoViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosturePhotoAdapter.PosturePhotoViewHolder target = this.target;
    // Throws on a second unbind, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}

/*
 * Finds the photo holder's image view by id in the inflated row and stores it on the holder, then
 * nulls it on unbind; unbind may run only once.
 */
package com.ixvera.boyfriendcamera.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.widget.CustomImageView;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder target;

  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}

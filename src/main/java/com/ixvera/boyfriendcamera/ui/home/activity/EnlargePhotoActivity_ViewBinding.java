/*
 * Sets EnlargePhotoActivity's rlvPhoto field from the decor view, or from a given root, and nulls
 * it on unbind.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

/**
 * Binds EnlargePhotoActivity's photo list. The lookup throws if the id is missing or the view has
 * another type.
 */
public class EnlargePhotoActivity_ViewBinding implements Unbinder {
  private EnlargePhotoActivity target;

  public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target, View source) {
    this.target = target;

    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnlargePhotoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPhoto = null;
  }
}

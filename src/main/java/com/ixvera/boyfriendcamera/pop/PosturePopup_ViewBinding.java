/*
 * Binds PosturePopup's annotated view fields to the inflated pop_posture layout when
 * ButterKnife.bind runs, looking up each id in source and assigning it to the target. unbind drops
 * the target and nulls every bound field, and throws if called twice.
 */
package com.ixvera.boyfriendcamera.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class PosturePopup_ViewBinding implements Unbinder {
  private PosturePopup target;

  public PosturePopup_ViewBinding(PosturePopup target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view is not the declared
    // type; viewBottom is only checked for presence.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.rlvTitle = Utils.findRequiredViewAsType(source, R.id.rlv_title, "field 'rlvTitle'", RecyclerView.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", RecyclerView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    PosturePopup target = this.target;
    // target is cleared before the fields, so any later unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
    target.rlvTitle = null;
    target.rlvPhoto = null;
    target.ivCamera = null;
    target.ivCancel = null;
    target.llytPop = null;
    target.viewBottom = null;
  }
}

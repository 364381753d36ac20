/*
 * Connects BeautyPopup's annotated view fields to the inflated pop_beauty layout.
 * ButterKnife.bind(this, view) finds this class by its name, and the constructor looks up each id
 * in source and assigns the view to the target's field. unbind nulls those fields and the stored
 * target, and a second unbind throws.
 */
package com.ixvera.boyfriendcamera.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class BeautyPopup_ViewBinding implements Unbinder {
  private BeautyPopup target;

  public BeautyPopup_ViewBinding(BeautyPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, so a layout mismatch fails at bind time instead of leaving a
    // null field.
    target.rlvBeauty = Utils.findRequiredViewAsType(source, R.id.rlv_beauty, "field 'rlvBeauty'", RecyclerView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.tvBeauty = Utils.findRequiredViewAsType(source, R.id.tv_beauty, "field 'tvBeauty'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    // viewBottom is declared as a plain View, so only its presence is checked.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    BeautyPopup target = this.target;
    // target is cleared before the fields, so any later unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBeauty = null;
    target.ivCamera = null;
    target.ivCancel = null;
    target.llytPop = null;
    target.tvBeauty = null;
    target.tvFilter = null;
    target.seekbar = null;
    target.viewBottom = null;
  }
}

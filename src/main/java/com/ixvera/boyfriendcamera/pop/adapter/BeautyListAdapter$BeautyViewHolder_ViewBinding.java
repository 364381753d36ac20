/*
 * Assigns the image, check-mark and name views of a BeautyViewHolder by looking up their ids in
 * the row view, and sets them back to null on unbind. A missing id or wrong view type makes the
 * lookup fail, naming the field.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class BeautyListAdapter$BeautyViewHolder_ViewBinding implements Unbinder {
  private BeautyListAdapter.BeautyViewHolder target;

  public BeautyListAdapter$BeautyViewHolder_ViewBinding(BeautyListAdapter.BeautyViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyListAdapter.BeautyViewHolder target = this.target;
    // Only one unbind is allowed per binding; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivSelect = null;
    target.tvName = null;
  }
}

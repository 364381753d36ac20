/*
 * Binds PaySelectActivity's sixteen annotated fields to views in its layout and routes clicks on
 * the three plan cards and the submit bar to onViewClicked. Views are looked up card by card:
 * title, content, inner layout and check icon, then the clickable card itself. The four clickable
 * views are also stored here, so unbind can remove their listeners after the activity's fields
 * have been set to null.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class PaySelectActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value means the bindings have already been released.
     */
    private PaySelectActivity target;

    /**
     * Kept only so unbind can detach click listeners; the activity's own references are set to
     * null first.
     */
    private View rlyt1View;
    private View rlyt2View;
    private View rlyt3View;
    private View llytSubmitView;

    public PaySelectActivity_ViewBinding(PaySelectActivity target) {
        // Searches the whole decor view, so any id in the activity's content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type raises an error that names the quoted field, so the
        // layout must contain every bound view.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.llyt1 = Utils.findRequiredViewAsType(source, R.id.llyt_1, "field 'llyt1'", LinearLayout.class);
        target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
        // The card view is fetched once, cast into the activity's field and also kept here, so the
        // listener and the field refer to the same view.
        View view = Utils.findRequiredView(source, R.id.rlyt1, "field 'rlyt1' and method 'onViewClicked'");
        target.rlyt1 = Utils.castView(view, R.id.rlyt1, "field 'rlyt1'", RelativeLayout.class);
        rlyt1View = view;
        // Debouncing ignores repeated taps in quick succession, and each click is forwarded with
        // the tapped view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.llyt2 = Utils.findRequiredViewAsType(source, R.id.llyt_2, "field 'llyt2'", LinearLayout.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlyt2, "field 'rlyt2' and method 'onViewClicked'");
        target.rlyt2 = Utils.castView(view, R.id.rlyt2, "field 'rlyt2'", RelativeLayout.class);
        rlyt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        target.llyt3 = Utils.findRequiredViewAsType(source, R.id.llyt_3, "field 'llyt3'", LinearLayout.class);
        target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select3, "field 'ivSelect3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlyt3, "field 'rlyt3' and method 'onViewClicked'");
        target.rlyt3 = Utils.castView(view, R.id.rlyt3, "field 'rlyt3'", RelativeLayout.class);
        rlyt3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit bar is bound last and shares the same handler; its branch reads the plan
        // chosen by earlier card clicks.
        view = Utils.findRequiredView(source, R.id.llyt_submit, "field 'llytSubmit' and method 'onViewClicked'");
        target.llytSubmit = Utils.castView(view, R.id.llyt_submit, "field 'llytSubmit'", LinearLayout.class);
        llytSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaySelectActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle1 = null;
        target.tvContent1 = null;
        target.llyt1 = null;
        target.ivSelect1 = null;
        target.rlyt1 = null;
        target.tvTitle2 = null;
        target.tvContent2 = null;
        target.llyt2 = null;
        target.ivSelect2 = null;
        target.rlyt2 = null;
        target.tvTitle3 = null;
        target.tvContent3 = null;
        target.llyt3 = null;
        target.ivSelect3 = null;
        target.rlyt3 = null;
        target.llytSubmit = null;

        // Listener removal uses the views kept here, since the activity's fields were already set
        // to null.
        rlyt1View.setOnClickListener(null);
        rlyt1View = null;
        rlyt2View.setOnClickListener(null);
        rlyt2View = null;
        rlyt3View.setOnClickListener(null);
        rlyt3View = null;
        llytSubmitView.setOnClickListener(null);
        llytSubmitView = null;
    }
}

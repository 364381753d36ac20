/*
 * Wires PayActivity's annotated fields and click handler to the inflated layout: the constructor
 * looks up each view by id and assigns it into the activity, and unbind reverses that. The three
 * clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after the activity's fields are cleared.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its already-cleared check.
     */
    private PayActivity target;

    private View rlytAlipayView;
    private View rlytWxpayView;
    private View tvSubmitView;

    public PayActivity_ViewBinding(PayActivity target) {
        // Binds against the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // has a different type.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        // One lookup serves both the field and the click handler: the raw view is cast for the
        // field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.rlyt_alipay, "field 'rlytAlipay' and method 'onViewClicked'");
        target.rlytAlipay = Utils.castView(view, R.id.rlyt_alipay, "field 'rlytAlipay'", RelativeLayout.class);
        rlytAlipayView = view;
        // The debounced listener suppresses rapid repeated clicks and forwards the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlyt_wxpay, "field 'rlytWxpay' and method 'onViewClicked'");
        target.rlytWxpay = Utils.castView(view, R.id.rlyt_wxpay, "field 'rlytWxpay'", RelativeLayout.class);
        rlytWxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws instead of clearing again.
        PayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.ivAlipay = null;
        target.rlytAlipay = null;
        target.ivWxpay = null;
        target.rlytWxpay = null;
        target.tvSubmit = null;
        target.tvMoney = null;

        // Listeners are removed through the kept views because the activity's fields were already
        // set to null above.
        rlytAlipayView.setOnClickListener(null);
        rlytAlipayView = null;
        rlytWxpayView.setOnClickListener(null);
        rlytWxpayView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}

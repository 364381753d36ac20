/*
 * Shows a full-screen, focusable popup built from the pop_worn layout, with a title text and two
 * buttons. Either button dismisses the popup and then reports cancel or submit to the
 * OnWornCallback given at construction. setTitle turns the two bracketed agreement names already
 * present in the title text into red links without underlines. Tapping a link shows a loading
 * dialog and posts a JSON request for that agreement. On success it opens NormalWebViewActivity
 * with the returned value as its url; errors and failures close the loading dialog and show a
 * toast.
 */
package com.ixvera.boyfriendcamera.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.MyApplication;
import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.ui.NormalWebViewActivity;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class WornPopup extends PopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    /**
     * Host activity, used to inflate the layout, read screen sizes and resources, show the loading
     * dialog and toasts, and start the web view activity.
     */
    private Activity mContext;
    private View view;

    /**
     * May be null; both button handlers check it before calling it.
     */
    private OnWornCallback mOnWornCallback;

    /**
     * Each method is called only after the popup has already been dismissed.
     */
    public interface OnWornCallback{
        void cancel();
        void submit();
    }

    /**
     * All setup runs in init, so the bound views exist once the constructor returns, and setButton
     * or setTitle can be called right away.
     */
    public WornPopup(Activity context,OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.mOnWornCallback = onWornCallback;
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_worn, null);
        // Fills the @BindView fields from the inflated view; the listeners set below would be set
        // on null fields without this step.
        ButterKnife.bind(this,view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the callback always runs with this popup
                // already closed.
                dismiss();
                if (mOnWornCallback!=null){
                    mOnWornCallback.cancel();
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnWornCallback!=null){
                    mOnWornCallback.submit();
                }
            }
        });
        //设置弹窗的View
        this.setContentView(view);
        // With clipping off, the window may extend past the screen's normal bounds, which the
        // height set below needs in order to also cover the status and navigation bars.
        this.setClippingEnabled(false);
        //设置弹窗的动画效果
        this.setAnimationStyle(R.style.AppTheme);
        //设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高(包含状态栏和虚拟按键的高度)
        this.setHeight(ScreenUtils.getScreenHeight(mContext)+ScreenUtils.getStatusHeight(mContext)+ScreenUtils.getNavigationBarHeight(mContext));
        //设置弹窗可点击
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹窗的背景
        this.setBackgroundDrawable(dw);

        //消费所有触摸事件,点击弹窗外部不会关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the content view, and because the popup
                // is sized to the whole screen, no touch passes through to what lies behind it.
                return true;
            }
        });
    }

    /**
     * Replaces both button labels; the views are bound in init, so this can be called any time
     * after construction.
     */
    public void setButton(String cancel, String submit) {
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
    }

    /**
     * Builds links from the text currently shown in tvTitle, which must contain both bracketed
     * agreement names so each span lands on its name.
     */
    public void setTitle(String title) {
        String privacy_agreement = tvTitle.getText().toString();
        SpannableString spannableString = new SpannableString(privacy_agreement);

        MyClickText privacyClick= new MyClickText(mContext,0);
        MyClickText userClick= new MyClickText(mContext,1);

        // Each span starts at the first occurrence of the name and covers 6 characters: the two
        // brackets plus the four-character name. For example, a name found at index 10 gets the
        // range 10 to 16, and the exclusive flags keep text inserted at either edge out of the
        // link.
        spannableString.setSpan(privacyClick, privacy_agreement.indexOf("《隐私协议》"), privacy_agreement.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userClick, privacy_agreement.indexOf("《用户协议》"), privacy_agreement.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spannableString);
        // A transparent highlight keeps the link text from showing a background color while it is
        // pressed.
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        // LinkMovementMethod is what sends taps on the text to the spans' onClick; without it the
        // spans would only change how the text looks.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 隐私条款的点击事件
     *
     */
    private class MyClickText extends ClickableSpan {
        private Context context;
        /**
         * 0 selects the privacy agreement request, and any other value selects the user agreement
         * request.
         */
        private int type = 0;
        public MyClickText(Activity context,int type) {
            this.context = context;
            this.type = type;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Set after the default link styling, so the red color overrides the default link
            // color.
            ds.setColor(0xffff0000);    //设置颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
        @Override
        public void onClick(View widget) {
            if (type == 0) {
                getRule();
            }else {
                getUserRule();
            }
        }
    }

    /**
     * 隐私协议
     */
    private void getRule() {
        // The loading dialog shown here is dismissed in each of the three callbacks, so any new
        // outcome path must also call dismissLoading.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RULE)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String url, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        // Appending an empty string stores a null url as the text "null" rather
                        // than storing null.
                        bundle.putString("url", url + "");
                        bundle.putString("title", "隐私协议");
                        bundle.putBoolean("isHtmlText", true);
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network-level failures show a fixed service-error string instead of the
                        // exception's message.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 用户协议
     */
    private void getUserRule() {
        // Same flow as getRule; only the endpoint and the title passed to the web view differ.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_RULE)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String url, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url + "");
                        bundle.putString("title", "用户协议");
                        bundle.putBoolean("isHtmlText", true);
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

}

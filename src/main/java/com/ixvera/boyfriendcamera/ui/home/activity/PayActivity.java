/*
 * Shows an amount passed in by the previous screen, lets the user toggle between two payment
 * options, and on submit asks the server for an order string that it hands to the Alipay SDK.
 * initData reads the "money" extra into mMoney, which both the click handler and the request
 * reuse. getPay runs the request, and on success alipay runs the blocking SDK call on a worker
 * thread and reports the outcome back on the main thread.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.base.BaseActivity;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class PayActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rlyt_alipay)
    RelativeLayout rlytAlipay;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.rlyt_wxpay)
    RelativeLayout rlytWxpay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Set once in initData from the "money" extra; PaySelectActivity sends "298", "50" or "418".
     */
    private String mMoney = "";
    /**
     * Holds "1" for the first option and "2" for the second, and only the click handler changes
     * it.
     */
    private String mPayType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        initTitle("支付");

        mMoney = getIntent().getStringExtra("money");
        tvMoney.setText("" + mMoney);
        // The label matches the default mPayType of "1", so the button agrees with the preselected
        // option.
        tvSubmit.setText("支付宝支付 " + mMoney + "元");
    }

    /**
     * Each option click stores the type, relabels the submit button with the amount and swaps the
     * two check icons so that exactly one shows ic_select.
     */
    @OnClick({R.id.rlyt_alipay, R.id.rlyt_wxpay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_alipay:
                mPayType = "1";
                tvSubmit.setText("支付宝支付 " + mMoney + "元");
                ivAlipay.setImageResource(R.mipmap.ic_select);
                ivWxpay.setImageResource(R.mipmap.ic_select_no);
                break;
            case R.id.rlyt_wxpay:
                mPayType = "2";
                tvSubmit.setText("微信支付 " + mMoney + "元");
                ivAlipay.setImageResource(R.mipmap.ic_select_no);
                ivWxpay.setImageResource(R.mipmap.ic_select);
                break;
            case R.id.tv_submit:
                getPay();
                break;
        }
    }

    private void getPay() {
        // Each of the three callbacks dismisses the loading dialog, so every outcome of the
        // request closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALIPAY)
                .addParam("type", mMoney.equals("418") ? "10" : "20")
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response data is passed unchanged to the SDK as its order string.
                        alipay(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void alipay(String data) {
        // payV2 blocks until the payment flow returns, so it runs on a new thread instead of the
        // main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(data, true);
            // The result is read back on the main thread, where the toast is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only resultStatus "9000" counts as success, and every other status is
                    // reported as cancelled.
                    if (result.get("resultStatus").equals("9000")) {
                        toast("支付成功！");
                    } else {
                        toast("支付取消！");
                    }
                }
            });
        };
        new Thread(payRunnable).start();
    }

}

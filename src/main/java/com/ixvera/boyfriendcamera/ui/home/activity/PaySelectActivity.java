/*
 * Presents three selectable plans and, on submit, opens PayActivity with the amount of the chosen
 * plan. mPosition is the only state: selectIndex sets it and restyles the cards, and the submit
 * branch reads it to choose the "money" extra. The screen starts with the second plan chosen,
 * because initData calls selectIndex(2).
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.boyfriendcamera.MyApplication;
import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.base.BaseActivity;

public class PaySelectActivity extends BaseActivity {

    @BindView(R.id.iv_select1)
    ImageView ivSelect1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.llyt_1)
    LinearLayout llyt1;
    @BindView(R.id.rlyt1)
    RelativeLayout rlyt1;
    @BindView(R.id.iv_select2)
    ImageView ivSelect2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.llyt_2)
    LinearLayout llyt2;
    @BindView(R.id.rlyt2)
    RelativeLayout rlyt2;
    @BindView(R.id.iv_select3)
    ImageView ivSelect3;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.llyt_3)
    LinearLayout llyt3;
    @BindView(R.id.rlyt3)
    RelativeLayout rlyt3;
    @BindView(R.id.llyt_submit)
    LinearLayout llytSubmit;

    /**
     * Selected plan, from 1 to 3; the default of 2 matches the initial selectIndex(2) call.
     */
    private int mPosition = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_select;
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        selectIndex(2);
    }

    @OnClick({R.id.rlyt1, R.id.rlyt2, R.id.rlyt3, R.id.llyt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt1:
                selectIndex(1);
                break;
            case R.id.rlyt2:
                selectIndex(2);
                break;
            case R.id.rlyt3:
                selectIndex(3);
                break;
            case R.id.llyt_submit:
                // Plan to amount: 1 gives "298", 2 gives "50" and 3 gives "418". For example,
                // tapping rlyt3 and then submit sends "418", which PayActivity turns into request
                // type "10".
                Bundle bundle = new Bundle();
                if(mPosition == 1){
                    bundle.putString("money", "298");
                }else if(mPosition == 2){
                    bundle.putString("money", "50");
                }else if(mPosition == 3){
                    bundle.putString("money", "418");
                }
                // The bundle is handed to PayActivity, which reads "money" from its intent extras.
                MyApplication.openActivity(mContext, PayActivity.class, bundle);
                break;
        }
    }

    /**
     * Styles every card as unselected first and then highlights only the requested one, so
     * switching plans never leaves two cards highlighted. A position outside 1 to 3 still updates
     * mPosition but leaves all three cards unselected.
     */
    private void selectIndex(int position) {
        mPosition = position;

        tvTitle1.setTextColor(getResources().getColor(R.color.color_666666));
        tvTitle2.setTextColor(getResources().getColor(R.color.color_666666));
        tvTitle3.setTextColor(getResources().getColor(R.color.color_666666));
        tvContent1.setTextColor(getResources().getColor(R.color.color_666666));
        tvContent2.setTextColor(getResources().getColor(R.color.color_666666));
        tvContent3.setTextColor(getResources().getColor(R.color.color_666666));
        rlyt1.setBackgroundResource(R.drawable.shape_12radius_white_border_d8d8d8);
        rlyt2.setBackgroundResource(R.drawable.shape_12radius_white_border_d8d8d8);
        rlyt3.setBackgroundResource(R.drawable.shape_12radius_white_border_d8d8d8);
        // Hides all check icons; GONE also removes them from the layout.
        ivSelect1.setVisibility(View.GONE);
        ivSelect2.setVisibility(View.GONE);
        ivSelect3.setVisibility(View.GONE);

        // On the selected card, both texts take tv_select, the border switches to the fc958e shape
        // and the check icon is shown.
        if (position == 1) {
            tvTitle1.setTextColor(getResources().getColor(R.color.tv_select));
            tvContent1.setTextColor(getResources().getColor(R.color.tv_select));
            rlyt1.setBackgroundResource(R.drawable.shape_12radius_white_border_fc958e);
            ivSelect1.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            tvTitle2.setTextColor(getResources().getColor(R.color.tv_select));
            tvContent2.setTextColor(getResources().getColor(R.color.tv_select));
            rlyt2.setBackgroundResource(R.drawable.shape_12radius_white_border_fc958e);
            ivSelect2.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            tvTitle3.setTextColor(getResources().getColor(R.color.tv_select));
            tvContent3.setTextColor(getResources().getColor(R.color.tv_select));
            rlyt3.setBackgroundResource(R.drawable.shape_12radius_white_border_fc958e);
            ivSelect3.setVisibility(View.VISIBLE);
        }
    }

}

package com.ixvera.boyfriendcamera.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Sets the layout from getLayoutId, binds the subclass's views with ButterKnife, colours the status
 * bar and then calls initData.
 */
public abstract class BaseActivity extends Activity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(getStatusBarColor()));
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected int getStatusBarColor() {
        return R.color.color_333333;
    }

    /**
     * Fills the layout_title bar: the title text, and a back row that closes the screen.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.center_title)).setText(title);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}

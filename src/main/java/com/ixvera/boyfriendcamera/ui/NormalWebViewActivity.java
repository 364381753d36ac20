package com.ixvera.boyfriendcamera.ui;

import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.base.BaseActivity;

/**
 * A web page under a title bar. Extras: "title", "url", and "isHtmlText", true when "url" holds
 * the page's HTML text instead of its address.
 */
public class NormalWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isHtmlText", false)) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}

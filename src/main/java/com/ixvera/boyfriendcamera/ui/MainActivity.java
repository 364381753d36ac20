/*
 * Builds the home screen's two lists, then shows the agreement popup; only its submit loads the
 * ranking, so no ranking request runs before agreement. Every request here opens the shared
 * loading dialog first and goes through a ToastCallBack, whose success, error and failure paths
 * each dismiss it. Answers refresh the ranking or search adapter, or open the posture popup.
 * Choices from the beauty and posture popups are written into the text and image views over the
 * preview, and both popups share one camera listener.
 */
package com.ixvera.boyfriendcamera.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.boyfriendcamera.MyApplication;
import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.base.BaseActivity;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.pop.BeautyPopup;
import com.ixvera.boyfriendcamera.pop.PosturePopup;
import com.ixvera.boyfriendcamera.pop.WornPopup;
import com.ixvera.boyfriendcamera.ui.home.activity.PaySelectActivity;
import com.ixvera.boyfriendcamera.ui.home.activity.PersonRankingActivity;
import com.ixvera.boyfriendcamera.ui.home.adapter.RankingAdapter;
import com.ixvera.boyfriendcamera.ui.home.adapter.SearchAdapter;
import com.ixvera.boyfriendcamera.ui.home.bean.FilterListBean;
import com.ixvera.boyfriendcamera.ui.home.bean.RankingBean;
import com.ixvera.boyfriendcamera.ui.home.bean.SearchBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * The launcher screen. The agreement popup comes first: cancel leaves the app, submit loads the
 * ranking. Then the place search, the beauty and posture popups, whose choices show over the
 * preview, and the entries to the personal ranking and the membership plans.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.iv_posture)
    ImageView ivPosture;
    @BindView(R.id.tv_chosen)
    TextView tvChosen;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.rlv_search)
    RecyclerView rlvSearch;
    @BindView(R.id.rlv_ranking)
    RecyclerView rlvRanking;

    /**
     * refreshList swaps the whole list, so a second ranking load replaces the first instead of
     * appending.
     */
    private RankingAdapter mRankingAdapter;
    /**
     * Each search answer replaces the previous results.
     */
    private SearchAdapter mSearchAdapter;
    /** The popups' camera button opens the device's camera. */
    private final View.OnClickListener mCameraListener =
            v -> startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The ranking adapter must exist before the agreement popup can call submit, since
        // getRanking writes into it.
        rlvRanking.setLayoutManager(new LinearLayoutManager(mContext));
        mRankingAdapter = new RankingAdapter(mContext);
        rlvRanking.setAdapter(mRankingAdapter);
        rlvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchAdapter = new SearchAdapter(mContext);
        rlvSearch.setAdapter(mSearchAdapter);

        // Cancel finishes this launcher screen; submit starts the first ranking load.
        WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void submit() {
                getRanking();
            }
        });
        wornPopup.setButton("不同意", "同意");
        wornPopup.setTitle(getString(R.string.worn_title));
        // A popup needs the window attached, so it shows once the first layout is done.
        View decorView = getWindow().getDecorView();
        decorView.post(() -> wornPopup.showAtLocation(decorView, Gravity.CENTER, 0, 0));
    }

    @OnClick({R.id.tv_open_beauty, R.id.tv_open_posture, R.id.tv_open_ranking, R.id.tv_open_pay, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_beauty:
                // Each tap makes a new popup; its callback gets the tab index and the chosen bean,
                // and the line is the first prefix when index is 0, the second otherwise, then the
                // name, a space and the level, e.g. a bean at level 6 ends in " 6".
                new BeautyPopup(mContext, (index, position, bean) ->
                        tvChosen.setText((index == 0 ? "美颜：" : "滤镜：") + bean.getName() + " " + bean.getSeeker()),
                        mCameraListener).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_open_posture:
                // The popup opens only from getPosture's success path, after the categories have
                // loaded.
                getPosture();
                break;
            case R.id.tv_open_ranking:
                MyApplication.openActivity(mContext, PersonRankingActivity.class, null);
                break;
            case R.id.tv_open_pay:
                MyApplication.openActivity(mContext, PaySelectActivity.class, null);
                break;
            case R.id.tv_search:
                // The keyword is sent as typed, an empty one included.
                search(etKeyword.getText().toString());
                break;
        }
    }

    /**
     * Asks for page 1 of 20 items; since params stay strings, the JSON body is
     * {"page":"1","size":"20","type":"20"}.
     */
    private void getRanking() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RANKING)
                .addParam("page", "1")
                .addParam("size", "20")
                .addParam("type", "20")
                .post()
                .json()
                .build()
                .enqueue(mContext, new ToastCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // data is the answer's data as JSON text, parsed here into RankingBean
                        // items.
                        mRankingAdapter.refreshList(JSONUtils.jsonString2Beans(data, RankingBean.class));
                    }
                });
    }

    private void search(String keyword) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEARCH)
                .addParam("keyword", keyword)
                .post()
                .json()
                .build()
                .enqueue(mContext, new ToastCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mSearchAdapter.refreshList(JSONUtils.jsonString2Beans(data, SearchBean.class));
                    }
                });
    }

    /** Loads the posture categories and opens them; a chosen posture shows over its real photo. */
    private void getPosture() {
        // No params are added, so the JSON body is the empty object {}.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POSTURE)
                .post()
                .json()
                .build()
                .enqueue(mContext, new ToastCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Each load builds a new popup over the fresh categories; its callback
                        // gets the chosen posture's outline path and real photo path.
                        new PosturePopup(mContext, JSONUtils.jsonString2Beans(data, FilterListBean.class), (postureImg, realImg) -> {
                            // Stored paths become full addresses; the outline view gets a
                            // transparent placeholder, so it shows nothing over the real photo
                            // until its image arrives.
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(realImg), ivReal, mContext, R.mipmap.ic_default_wide);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(postureImg), ivPosture, mContext, R.color.transparent);
                        }, mCameraListener).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                });
    }

    /** Closes the loading dialog and toasts an error answer or a network failure. */
    private abstract class ToastCallBack extends BaseCallBack<String> {
        /**
         * msg is "" when the envelope has none, so this toast can be empty.
         */
        @Override
        public void onError(int code, String msg) {
            StyledDialogUtils.getInstance().dismissLoading();
            ToastUtils.show(mContext, msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Unreachable servers and answers that are not envelopes both end here, with one fixed
            // message.
            StyledDialogUtils.getInstance().dismissLoading();
            ToastUtils.show(mContext, getString(R.string.toast_service_error));
        }
    }
}

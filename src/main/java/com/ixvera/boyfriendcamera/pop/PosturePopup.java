/*
 * Popup that shows posture categories in one horizontal row and the photos of the selected
 * category in a second row, built from a list the caller passes in. Clicking a category moves the
 * selected flag to it and loads its photos into the second row; clicking a photo hands its posture
 * and real image strings to OnSelectPhotoCallback. The popup stores the caller's list as given and
 * sets select flags on those same objects. Window size, bottom padding and outside-tap dismissal
 * work the same way as in BeautyPopup.
 */
package com.ixvera.boyfriendcamera.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.pop.adapter.PosturePhotoAdapter;
import com.ixvera.boyfriendcamera.pop.adapter.PostureTitleAdapter;
import com.ixvera.boyfriendcamera.ui.home.bean.FilterListBean;
import com.ixvera.commoncore.utils.ScreenUtils;

import java.util.List;

/**
 *  在界面弹出的照片【姿势】类别界面pop
 */
public class PosturePopup extends PopupWindow {

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.rlv_title)
    RecyclerView rlvTitle;
    @BindView(R.id.rlv_photo)
    RecyclerView rlvPhoto;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private PostureTitleAdapter mTitleAdapter;
    private PosturePhotoAdapter mPhotoAdapter;

    private View view;
    private Activity mContext;

    /**
     * Caller's list, stored as given; title clicks change its items' select flags.
     */
    private List<FilterListBean> mFilterListBeans;
    private OnSelectPhotoCallback mPhotoCallback;
    private View.OnClickListener mOnClickListener;

    /**
     * filterListBeans is shown as-is in the title row; photoCallback is called on every photo
     * click.
     */
    public PosturePopup(Activity context, List<FilterListBean> filterListBeans, OnSelectPhotoCallback photoCallback, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mFilterListBeans = filterListBeans;
        this.mPhotoCallback = photoCallback;
        this.mOnClickListener = onClickListener;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_posture, null);
        ButterKnife.bind(this, view);
        rlvTitle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTitleAdapter = new PostureTitleAdapter(mContext);
        rlvTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.refreshList(mFilterListBeans);
        mTitleAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FilterListBean>() {
            @Override
            public void onItemClick(View view, int position, FilterListBean data) {
                // A click on the current category is ignored, so the photo row is not reloaded.
                if (data.isSelect()) {
                    return;
                }
                // All flags are cleared first so only the clicked category stays marked.
                for (int i = 0; i < mFilterListBeans.size(); i++) {
                    mFilterListBeans.get(i).setSelect(false);
                }
                data.setSelect(true);
                // mPhotoAdapter is created further down in init; clicks only arrive after init
                // returns, so it exists by then.
                mPhotoAdapter.refreshList(data.getPhoto());
                mTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, FilterListBean data) {

            }
        });

        ivCamera.setOnClickListener(mOnClickListener);
        rlvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPhotoAdapter = new PosturePhotoAdapter(mContext);
        rlvPhoto.setAdapter(mPhotoAdapter);
        // The photo row starts with the first category's photos only when the list has an item and
        // that item has photos; otherwise it stays empty until a category is clicked. The first
        // category's select flag is left as the caller set it.
        if (mFilterListBeans != null && mFilterListBeans.size() > 0 && mFilterListBeans.get(0).getPhoto() != null) {
            mPhotoAdapter.refreshList(mFilterListBeans.get(0).getPhoto());
        }
        mPhotoAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FilterListBean.PhotoBean>() {
            @Override
            public void onItemClick(View view, int position, FilterListBean.PhotoBean data) {
                // Passes the image strings of both nested beans in posture-then-real order,
                // matching onCallback's parameters.
                mPhotoCallback.onCallback(data.getPosture_img().getImg(), data.getReal_img().getImg());
            }

            @Override
            public void onItemLongClick(View view, int position, FilterListBean.PhotoBean data) {

            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置底部虚拟键高度
        viewBottom.getLayoutParams().height = ScreenUtils.getNavigationBarHeight(mContext);

        /*设置Content Vie*/
        setContentView(view);
        /*设置动画效果*/
        setAnimationStyle(R.style.AppTheme);
        /*设置弹出窗口特征宽高*/
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Same full-screen height as BeautyPopup: screen plus status bar plus navigation bar.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) +
                ScreenUtils.getNavigationBarHeight(mContext));
        /*解决虚拟键盘遮挡*/
        setClippingEnabled(false);
        /*设置可以获取焦点*/
        setFocusable(true);
        /*设置弹出窗体背景透明*/
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        /*点击弹窗内容区域以外时关闭*/
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger-up above the panel's top or below its bottom closes the popup; every
                // touch on the root is consumed.
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > v.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 姿势照片选择回调
     */
    public interface OnSelectPhotoCallback {
        /**
         * postureImg and realImg are the img strings taken from the clicked photo's posture and
         * real sub-beans.
         */
        void onCallback(String postureImg, String realImg);
    }
}

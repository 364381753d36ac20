/*
 * Bottom popup that lets the user pick a beauty preset or a filter and set its strength with a
 * seek bar, reporting each change through OnSelectPhotoCallback. init inflates the layout, binds
 * the views, builds a 5-item beauty list and a 17-item filter list, and attaches every listener.
 * Both tabs share one RecyclerView adapter and one seek bar. mIndex says which list is showing and
 * mPosition which of its items the bar edits, so tab clicks and item clicks update both before
 * moving the bar. The window covers the whole screen, system bars included, and closes on the
 * cancel icon or on a tap above or below the panel.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.pop.adapter.BeautyListAdapter;
import com.ixvera.boyfriendcamera.pop.bean.BeautyListBean;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item carries its own selected flag and seek value, so switching tabs keeps every item's
 * last strength.
 */
public class BeautyPopup extends PopupWindow {

    @BindView(R.id.tv_beauty)
    TextView tvBeauty;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.rlv_beauty)
    RecyclerView rlvBeauty;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    /**
     * One adapter serves both tabs: refreshList swaps the list it shows, and notifyDataSetChanged
     * redraws rows after a select flag or seek value changes.
     */
    private BeautyListAdapter mBeautyListAdapter;

    private View view;
    /**
     * Activity used for inflating, for resources and for the screen measurements that size the
     * window.
     */
    private Activity mContext;

    /**
     * Beauty items, reported with index 0; filled once in init.
     */
    private List<BeautyListBean> mBeautyListBeans = new ArrayList<>();
    /**
     * Filter items, reported with index 1; filled once in init.
     */
    private List<BeautyListBean> mFilterBeans = new ArrayList<>();
    /**
     * Called on every seek change and every new item selection, so it must not be null.
     */
    private OnSelectPhotoCallback mPhotoCallback;
    /**
     * Handed to the camera icon as its click handler; the popup does nothing else with it.
     */
    private View.OnClickListener mOnClickListener;
    /**美颜-美型  滤镜（特效）*/
    private int mIndex = 0;
    /**
     * Index into the current tab's list; the seek bar writes to this item. Every tab switch points
     * it at that list's selected item, because the lists differ in size: filter position 12 has no
     * match among the 5 beauty items.
     */
    private int mPosition = 0;

    /**
     * init builds everything, so the popup is ready to show as soon as it is constructed.
     */
    public BeautyPopup(Activity context, OnSelectPhotoCallback photoCallback, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mPhotoCallback = photoCallback;
        this.mOnClickListener = onClickListener;
        init();
    }

    /**
     * Views must be bound before any listener is attached, and the lists are filled before the
     * adapter first shows the beauty list.
     */
    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_beauty, null);
        ButterKnife.bind(this, view);
        // Runs for user drags and for the setProgress calls made on tab and item clicks when the
        // value actually changes; fromUser is not checked, so both paths store the value and
        // notify the callback.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Inside onProgressChanged the bar's progress and i are the same value, so both
                // logs print it twice.
                LogUtils.e("TAG","seekBar="+seekBar.getProgress());
                LogUtils.e("TAG","i="+i);
                // mIndex picks the list and mPosition must already be a valid index into it, for
                // example 0 to 4 while the beauty list is showing.
                if(mIndex==0){
                    mBeautyListBeans.get(mPosition).setSeeker(seekBar.getProgress());
                    mPhotoCallback.onCallback(mIndex,mPosition,mBeautyListBeans.get(mPosition));
                }else{
                    mFilterBeans.get(mPosition).setSeeker(seekBar.getProgress());
                    mPhotoCallback.onCallback(mIndex,mPosition,mFilterBeans.get(mPosition));
                }
                // Redraws the rows so the item's shown value follows the bar.
                mBeautyListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        rlvBeauty.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBeautyListAdapter = new BeautyListAdapter(mContext);
        rlvBeauty.setAdapter(mBeautyListAdapter);
        // Index is set first, then position, so the seek change triggered below is stored on the
        // correct list's selected item.
        tvBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndex=0;
                // the seek bar shows the selected item's value, so point the position at it
                for (int i = 0; i < mBeautyListBeans.size(); i++) {
                    // The item click handler keeps exactly one item selected per list, so this
                    // loop finds a single match.
                    if (mBeautyListBeans.get(i).isSelect()) {
                        mPosition = i;
                    }
                }
                // Example: if beauty item 4 is selected, mPosition becomes 4 and the bar moves to
                // its stored 10; if the bar already reads 10, no change event fires.
                seekbar.setProgress(mBeautyListBeans.get(mPosition).getSeeker());
                mBeautyListAdapter.refreshList(mBeautyListBeans);
                // The active tab gets dark text and the underline icon; the other tab is greyed
                // and loses its icon.
                tvBeauty.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvFilter.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvBeauty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, R.mipmap.ic_ranking_down);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0);
            }
        });
        // Same steps as the beauty tab, for the filter list with index 1. Example: coming from
        // beauty item 4 with filter item 0 selected, mPosition drops from 4 to 0 before the bar
        // moves.
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndex=1;
                // the seek bar shows the selected item's value, so point the position at it
                for (int i = 0; i < mFilterBeans.size(); i++) {
                    if (mFilterBeans.get(i).isSelect()) {
                        mPosition = i;
                    }
                }
                seekbar.setProgress(mFilterBeans.get(mPosition).getSeeker());
                mBeautyListAdapter.refreshList(mFilterBeans);
                tvFilter.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvBeauty.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, R.mipmap.ic_ranking_down);
                tvBeauty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0);
            }
        });
        // Beauty presets: item 0 starts selected, and the starting strengths of items 0 to 4 are
        // 5, 5, 5, 0 and 10.
        for (int i = 0; i < 5; i++) {
            BeautyListBean beautyListBean = new BeautyListBean();
            if (i == 0) {
                beautyListBean.setImg(R.mipmap.ic_beauty1);
                beautyListBean.setName("光滑");
                beautyListBean.setSelect(true);
                beautyListBean.setSeeker(5);
            } else if (i == 1) {
                beautyListBean.setImg(R.mipmap.ic_beauty2);
                beautyListBean.setName("自然");
                beautyListBean.setSeeker(5);
            } else if (i == 2) {
                beautyListBean.setImg(R.mipmap.ic_beauty3);
                beautyListBean.setName("P图");
                beautyListBean.setSeeker(5);
            } else if (i == 3) {
                beautyListBean.setImg(R.mipmap.ic_beauty4);
                beautyListBean.setSeeker(0);
                beautyListBean.setName("美白");
            } else if (i == 4) {
                beautyListBean.setImg(R.mipmap.ic_beauty5);
                beautyListBean.setSeeker(10);
                beautyListBean.setName("红润");
            }
            mBeautyListBeans.add(beautyListBean);
        }

        // Filter presets: item 0 starts selected; this chain only picks each icon and name.
        for (int i = 0; i < 17; i++) {
            BeautyListBean beautyListBean = new BeautyListBean();
            if (i == 0) {
                beautyListBean.setImg(R.mipmap.ic_beauty1);
                beautyListBean.setName("原画");
                beautyListBean.setSelect(true);
            } else if (i == 1) {
                beautyListBean.setImg(R.mipmap.ic_beauty2);
                beautyListBean.setName("标准");
            } else if (i == 2) {
                beautyListBean.setImg(R.mipmap.ic_beauty3);
                beautyListBean.setName("樱红");
            } else if (i == 3) {
                beautyListBean.setImg(R.mipmap.ic_beauty4);
                beautyListBean.setName("云裳");
            } else if (i == 4) {
                beautyListBean.setImg(R.mipmap.ic_beauty5);
                beautyListBean.setName("纯真");
            } else if (i == 5) {
                beautyListBean.setImg(R.mipmap.ic_beauty6);
                beautyListBean.setName("白兰");
            } else if (i == 6) {
                beautyListBean.setImg(R.mipmap.ic_beauty7);
                beautyListBean.setName("元气");
            } else if (i == 7) {
                beautyListBean.setImg(R.mipmap.ic_beauty8);
                beautyListBean.setName("超脱");
            } else if (i == 8) {
                beautyListBean.setImg(R.mipmap.ic_beauty9);
                beautyListBean.setName("香氛");
            } else if (i == 9) {
                beautyListBean.setImg(R.mipmap.ic_beauty10);
                beautyListBean.setName("美白");
            } else if (i == 10) {
                beautyListBean.setImg(R.mipmap.ic_beauty11);
                beautyListBean.setName("浪漫");
            } else if (i == 11) {
                beautyListBean.setImg(R.mipmap.ic_beauty12);
                beautyListBean.setName("清新");
            } else if (i == 12) {
                beautyListBean.setImg(R.mipmap.ic_beauty13);
                beautyListBean.setName("唯美");
            } else if (i == 13) {
                beautyListBean.setImg(R.mipmap.ic_beauty14);
                beautyListBean.setName("粉嫩");
            } else if (i == 14) {
                beautyListBean.setImg(R.mipmap.ic_beauty15);
                beautyListBean.setName("怀旧");
            } else if (i == 15) {
                beautyListBean.setImg(R.mipmap.ic_beauty16);
                beautyListBean.setName("蓝调");
            } else if (i == 16) {
                beautyListBean.setImg(R.mipmap.ic_beauty17);
                beautyListBean.setName("日系");
            }
            // Set after the chain, so every filter item starts at strength 5.
            beautyListBean.setSeeker(5);
            mFilterBeans.add(beautyListBean);
        }
        // The popup opens on the beauty tab, matching the initial mIndex 0 and mPosition 0.
        mBeautyListAdapter.refreshList(mBeautyListBeans);
        mBeautyListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<BeautyListBean>() {
            @Override
            public void onItemClick(View view, int position, BeautyListBean data) {
                // Clicking the item that is already selected does nothing, not even the callback.
                if(data.isSelect()){
                    return;
                }

                // set before moving the seek bar so its change is stored on the clicked item
                mPosition = position;
                // Every flag in the current list is cleared before the clicked item is selected,
                // so exactly one stays selected; the tab-switch search relies on this.
                if(mIndex==0){
                    for(int i=0;i<mBeautyListBeans.size();i++){
                        mBeautyListBeans.get(i).setSelect(false);
                    }
                    // If the clicked item's value differs from the bar, this fires
                    // onProgressChanged, which writes the same value back to data and already
                    // calls the callback once.
                    seekbar.setProgress(data.getSeeker());
                    data.setSelect(true);
                    mBeautyListAdapter.notifyDataSetChanged();
                }else{
                    for(int i=0;i<mFilterBeans.size();i++){
                        mFilterBeans.get(i).setSelect(false);
                    }
                    seekbar.setProgress(data.getSeeker());
                    data.setSelect(true);
                    mBeautyListAdapter.notifyDataSetChanged();
                }
                // Reported on every new selection, with the position within the list now showing.
                mPhotoCallback.onCallback(mIndex,position,data);
            }

            @Override
            public void onItemLongClick(View view, int position, BeautyListBean data) {

            }
        });

        // A camera click is handled entirely by the caller's listener.
        ivCamera.setOnClickListener(mOnClickListener);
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
        // Height is screen plus status bar plus navigation bar; with clipping off the window can
        // reach over the system bars, and viewBottom pads the panel by the navigation bar height
        // so its controls stay clear of that bar.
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
                // Compares the finger-up y in the root view's coordinates with the panel's top and
                // bottom. Example: panel top 1400 and bottom 2200; releasing at y 900 closes the
                // popup, at 1800 it stays. Returning true consumes every event that reaches the
                // root.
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
     * 美颜/滤镜选择回调
     */
    public interface OnSelectPhotoCallback {
        /**
         * index 0 means the beauty list and 1 the filter list; position indexes that list; the
         * bean is the live list item holding the current select flag and seek value.
         */
        void onCallback(int index,int position, BeautyListBean beautyListBean);
    }
}

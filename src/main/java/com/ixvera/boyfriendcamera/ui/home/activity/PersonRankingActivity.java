/*
 * Shows a six-slot ranking screen and lets the user pick photos and upload them from it. initData
 * sizes the status-bar spacer, sets the picker options and starts getDataList, whose response
 * fills the slots by list index. The share icon opens a one-item menu; choosing the item opens the
 * gallery picker with request code 188, and onActivityResult passes the picked images to
 * uploadPhoto, which posts the files and hands the returned paths to submit. mSelectList is shared
 * along that chain: it holds the current picks, is fed back to the picker as its preselection, and
 * is cleared only when submit succeeds.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.base.BaseActivity;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.ui.home.bean.RankingBean;
import com.ixvera.boyfriendcamera.utils.ShowListUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//个人页排行榜
public class PersonRankingActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_first_header)
    CircleImageView ivFirstHeader;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.tv_first_id)
    TextView tvFirstId;
    @BindView(R.id.llyt_first)
    LinearLayout llytFirst;
    @BindView(R.id.iv_senond_header)
    CircleImageView ivSenondHeader;
    @BindView(R.id.tv_senond_name)
    TextView tvSenondName;
    @BindView(R.id.tv_senond_id)
    TextView tvSenondId;
    @BindView(R.id.llyt_senond)
    LinearLayout llytSenond;
    @BindView(R.id.iv_third_header)
    CircleImageView ivThirdHeader;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.tv_third_id)
    TextView tvThirdId;
    @BindView(R.id.llyt_third)
    LinearLayout llytThird;
    @BindView(R.id.iv_fourth_header)
    CircleImageView ivFourthHeader;
    @BindView(R.id.tv_fourth_name)
    TextView tvFourthName;
    @BindView(R.id.tv_fourth_id)
    TextView tvFourthId;
    @BindView(R.id.llyt_fourth)
    LinearLayout llytFourth;
    @BindView(R.id.iv_fifth_header)
    CircleImageView ivFifthHeader;
    @BindView(R.id.tv_fifth_name)
    TextView tvFifthName;
    @BindView(R.id.tv_fifth_id)
    TextView tvFifthId;
    @BindView(R.id.llyt_fifth)
    LinearLayout llytFifth;
    @BindView(R.id.iv_sixth_header)
    CircleImageView ivSixthHeader;
    @BindView(R.id.tv_sixth_name)
    TextView tvSixthName;
    @BindView(R.id.tv_sixth_id)
    TextView tvSixthId;
    @BindView(R.id.llyt_sixth)
    LinearLayout llytSixth;
    /**
     * Height in pixels read from StatusBarUtils; it sizes statusBarView so the content starts
     * below the transparent status bar.
     */
    private int mStatusBarHeight;
    /**
     * Replaced whole by each ranking response; index 0 feeds the first slot and index 5 the sixth.
     */
    private List<RankingBean> mRankingBeans = new ArrayList<>(); //排行榜数据
    /**
     * Entries for the share menu; initData adds the single entry, and tapping any entry opens the
     * picker.
     */
    private List<String> mShowList = new ArrayList<>(); //数据源
    /**
     * Images from the last successful gallery result. It is passed back to the picker as its
     * preselection, read by uploadPhoto, and emptied after a successful submit.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>(); //选择的数据源
    /**
     * Picker settings fixed in initData: images only, at most three per pick, and the default
     * picker style.
     */
    private int mChooseMode;
    private int mThemeId;
    private int mMaxSelectNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_ranking;
    }

    /**
     * Transparent, so the layout draws under the status bar and statusBarView fills that strip.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        mChooseMode = PictureMimeType.ofImage();
        mMaxSelectNum = 3;
        mThemeId = R.style.picture_default_style;
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Gives the spacer the measured status-bar height, e.g. a 72 px bar makes the spacer 72 px
        // tall.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // The request only enqueues, so adding the menu entry after it neither waits for nor
        // depends on the response.
        getDataList();
        mShowList.add("从本地上传图片");
    }

    //排行列表
    private void getDataList() {
        // Covers the screen with a loading dialog; each of the three callbacks below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        // Asks for the first page of six ranking entries as a JSON POST, matching the six slots;
        // type is sent as the fixed value 20.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RANKING)
                .addParam("page", "1")
                .addParam("size", "6")
                .addParam("type", "20")
                .post()
                .json()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                //赋值
                mRankingBeans = JSONUtils.jsonString2Beans(data, RankingBean.class);
                // A null or empty parse leaves every slot as the layout set it. Each index up to 5
                // makes its slot visible and fills in the avatar, nickname and like count. Entries
                // past index 5 are skipped, and slots with no entry are never touched, so with
                // three results only the first three slots change.
                if (mRankingBeans != null && mRankingBeans.size() > 0) {
                    for (int i = 0; i < mRankingBeans.size(); i++) {
                        if (i == 0) {
                            llytFirst.setVisibility(View.VISIBLE);
                            // The avatar path goes through createPhotoUrl before loading, with
                            // ic_default_header passed as the default image.
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivFirstHeader, mContext, R.mipmap.ic_default_header);
                            // The empty-string prefix turns any value into text, so a null
                            // nickname would show as the word null. The Id text view receives the
                            // like count, not an id.
                            tvFirstName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvFirstId.setText("" + mRankingBeans.get(i).getLike_num());
                        } else if (i == 1) {
                            llytSenond.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivSenondHeader, mContext, R.mipmap.ic_default_header);
                            tvSenondName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvSenondId.setText("" + mRankingBeans.get(i).getLike_num());
                        } else if (i == 2) {
                            llytThird.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivThirdHeader, mContext, R.mipmap.ic_default_header);
                            tvThirdName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvThirdId.setText("" + mRankingBeans.get(i).getLike_num());
                        } else if (i == 3) {
                            llytFourth.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivFourthHeader, mContext, R.mipmap.ic_default_header);
                            tvFourthName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvFourthId.setText("" + mRankingBeans.get(i).getLike_num());
                        } else if (i == 4) {
                            llytFifth.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivFifthHeader, mContext, R.mipmap.ic_default_header);
                            tvFifthName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvFifthId.setText("" + mRankingBeans.get(i).getLike_num());
                        } else if (i == 5) {
                            llytSixth.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRankingBeans.get(i).getHead_img()), ivSixthHeader, mContext, R.mipmap.ic_default_header);
                            tvSixthName.setText("" + mRankingBeans.get(i).getUser_nickname());
                            tvSixthId.setText("" + mRankingBeans.get(i).getLike_num());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors only close the dialog and show no toast, so a failed load leaves the
                // slots unchanged.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_ranking, R.id.llyt_first, R.id.llyt_senond,
            R.id.llyt_third, R.id.llyt_fourth, R.id.llyt_fifth, R.id.llyt_sixth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the ranking title fall through to the same case, and both leave
            // the screen. The six slot cases only consume the click.
            case R.id.iv_back: //返回
            case R.id.tv_ranking: //排行榜
                onBackPressed();
                break;
            case R.id.llyt_first: //第一名
                break;
            case R.id.llyt_senond:
                break;
            case R.id.llyt_third:
                break;
            case R.id.llyt_fourth:
                break;
            case R.id.llyt_fifth:
                break;
            case R.id.llyt_sixth:
                break;
            case R.id.iv_share: //分享
                // Any menu entry, whatever its text or position, opens the gallery picker; the
                // item and position arguments are not read.
                ShowListUtils.show(mContext, "", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String item, int position) {
                        // Opens the multi-select image picker for at least one and at most
                        // mMaxSelectNum images, preselecting mSelectList so earlier picks that
                        // were not yet submitted stay ticked. The result comes back to
                        // onActivityResult under request code 188, so the two numbers must change
                        // together.
                        PictureSelector.create(mContext)
                                .openGallery(mChooseMode)
                                .theme(mThemeId)
                                .maxSelectNum(mMaxSelectNum)
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)// 是否可预览图片
                                .previewVideo(true)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .hideBottomControls(false)// 是否显示uCrop工具栏
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .selectionMedia(mSelectList)// 是否传入已选图片
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(188);
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without touching mSelectList, so the previous
        // selection survives.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188: //选择多图
                // The new result replaces the whole selection, including any preselected items the
                // user kept.
                mSelectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : mSelectList) {
                    //是否压缩
                    Log.e("TAG", "压缩---->" + media.getCompressPath());
                    Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
                }
                uploadPhoto(); //上传图片
                break;
        }

    }

    //上传图片
    private void uploadPhoto() {
        // The dialog opened here stays up through a successful upload; submit opens it again, and
        // submit's callbacks close it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post().url(NetUrlUtils.UPLOAD_PHOTO);
        // Adds each picked image as a multipart part named file[], using the path from getPath and
        // that file's own name, so three picks send three parts.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("file[]", new File(mSelectList.get(i).getPath()).getName(), new File(mSelectList.get(i).getPath()));
        }
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Joins the returned paths with commas, e.g. ["a.jpg", "b.jpg"] becomes
                // "a.jpg,b.jpg". submit is called only when at least one path came back; else
                // the upload's loading dialog closes here.
                String img = "";
                List<String> stringList = JSONUtils.jsonString2Beans(data, String.class);
                if (stringList != null && stringList.size() > 0) {
                    for (int i = 0; i < stringList.size(); i++) {
                        if (i == 0) {
                            img = stringList.get(i);
                        } else {
                            img += "," + stringList.get(i);
                        }
                    }
                    submit(img);
                } else {
                    StyledDialogUtils.getInstance().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server message is shown and the selection is kept, so reopening the picker
                // shows it preselected.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failures show a fixed service-error string instead of a server message.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    //提交
    private void submit(String img) {
        // Sends the comma-joined upload paths as img in one JSON POST.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SUBMIT_PHOTO)
                .addParam("img", img)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Because the list is cleared only here, the next picker session starts empty
                // after a submit, while any failure keeps the picks for the preselection.
                mSelectList.clear();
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
}

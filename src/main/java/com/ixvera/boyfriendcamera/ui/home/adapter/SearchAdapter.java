/*
 * Lists search results, each showing a title and an optional image, with two actions per row.
 * Tapping the image opens the enlarge screen with that single picture. Tapping the title starts
 * navigation to the result's coordinates and address in the first supported map app found
 * installed, checked in a fixed order, and shows a toast when none is found. isInstalled matches
 * the exact package name against the installed package list.
 */
package com.ixvera.boyfriendcamera.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.config.Constants;
import com.ixvera.boyfriendcamera.ui.home.activity.EnlargePhotoActivity;
import com.ixvera.boyfriendcamera.ui.home.bean.SearchBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends AFinalRecyclerViewAdapter<SearchBean> {

    public SearchAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(m_Inflater.inflate(R.layout.item_search, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class SearchViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(SearchBean mBean, int position) {
            // The image is loaded only when the bean has one; the click handler below repeats the
            // same check.
            if (mBean.getImg() != null) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg().getImg()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            }
            tvName.setText(mBean.getTitle() + "");

            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no image there is nothing to preview, so the tap does nothing.
                    if (mBean.getImg() == null) {
                        return;
                    }

                    // A one-item list with index 0 uses the same extras the photo grid sends, so
                    // the preview screen handles both cases the same way.
                    List<String> photo = new ArrayList<>();
                    photo.add(mBean.getImg().getImg());

                    Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) photo);
                    m_Activity.startActivity(intent);
                }
            });

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first package is preferred, and the second is tried only when the first
                    // is absent.
                    if (isInstalled("com.autonavi.minimap")) {
                        // lat and lon go in as the text the server sent, which may be empty.
                        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=") .append("amap")
                                .append("&lat=").append(mBean.getLat())
                                .append("&lon=").append(mBean.getLon())
                                .append("&keywords=" + Uri.encode(mBean.getAddress()))
                                .append("&dev=").append(0)
                                .append("&style=").append(2);

                        // The URI is opened with ACTION_VIEW and bound to that package, so only
                        // that app receives it; Uri.encode keeps spaces or ampersands in the
                        // address from splitting the query.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                        intent.setPackage("com.autonavi.minimap");
                        m_Activity.startActivity(intent);
                    } else if (isInstalled("com.baidu.BaiduMap")) {
                        // Unlike the first branch, this intent sets no action and no package, only
                        // a data URI, which passes this app's package name as the source.
                        Intent intent = new Intent();
                        // As in the first branch, lat and lon are concatenated as raw strings, in
                        // lat,lon order.
                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + mBean.getLat() + "," + mBean.getLon() + "|name:" + Uri.encode(mBean.getAddress()) + "&mode=driving&src=" + m_Activity.getPackageName()));
                        m_Activity.startActivity(intent);
                    } else {
                        // Reached only when neither package is installed.
                        ToastUtils.show(m_Activity, "请安装高德地图");
                    }
                }
            });
        }
    }

    /**
     * Returns true only when an installed package's name equals packageName exactly; a null list
     * or no match returns false. The full list is fetched and scanned on every title tap.
     */
    private boolean isInstalled(String packageName) {
        List<PackageInfo> packageInfos = m_Activity.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

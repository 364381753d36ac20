/*
 * Lists FilterListBean.PhotoBean items as image rows through the AFinalRecyclerViewAdapter base.
 * Each row loads the bean's example image from a URL built by NetUrlUtils. Taps are passed with
 * the position and bean to the base's item click listener.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.ui.home.bean.FilterListBean;
import com.ixvera.commoncore.utils.ImageUtils;

public class PosturePhotoAdapter extends AFinalRecyclerViewAdapter<FilterListBean.PhotoBean> {

    public PosturePhotoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against parent without being attached, so they get RecyclerView layout
        // params.
        return new PosturePhotoViewHolder(m_Inflater.inflate(R.layout.item_posture_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because this adapter creates only PosturePhotoViewHolder rows.
        PosturePhotoViewHolder viewHolder = (PosturePhotoViewHolder) holder;
        FilterListBean.PhotoBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);
    }

    protected class PosturePhotoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;


        public PosturePhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final FilterListBean.PhotoBean mBean, final int position) {
            // The example image's path is turned into a full URL by createPhotoUrl and loaded into
            // ivImg, with ic_default_wide passed as the default image. getExample_img() must
            // return a non-null object, or getImg() throws here.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getExample_img().getImg()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Rebinding replaces the listener so a tap reports this row's current position and
            // bean, not those of an earlier item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}

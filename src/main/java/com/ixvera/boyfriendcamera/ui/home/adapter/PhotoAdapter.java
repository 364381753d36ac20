/*
 * Shows a list of photo path strings as image tiles and opens a full-screen preview when one is
 * tapped. The base adapter holds the list. Binding turns each path into a URL and loads it into
 * the tile with a wide placeholder. On a tap it hands the tapped index and the whole list to the
 * enlarge screen, so that screen can page through every photo from that start.
 */
package com.ixvera.boyfriendcamera.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.config.Constants;
import com.ixvera.boyfriendcamera.ui.home.activity.EnlargePhotoActivity;
import com.ixvera.boyfriendcamera.widget.CustomImageView;
import com.ixvera.commoncore.utils.ImageUtils;

import java.io.Serializable;

public class PhotoAdapter extends AFinalRecyclerViewAdapter<String> {

    public PhotoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without attaching it to the parent, because the recycler view
        // attaches rows itself.
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(String path, int position) {

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(path), ivImg, m_Activity, R.mipmap.ic_default_wide);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览图片
                    Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                    // The whole list goes in one extra, cast to Serializable, and the index above
                    // tells the preview which path to start on; tapping the third tile, for
                    // example, sends index 2.
                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) getList());
                    m_Activity.startActivity(intent);
                }
            });
        }
    }
}

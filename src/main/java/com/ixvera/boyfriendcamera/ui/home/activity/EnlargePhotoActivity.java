/*
 * Shows the intent's photo paths in a horizontal list where each page fills the screen and a fling
 * stops on one photo. The inline adapter makes a bare full-size ImageView per page and loads the
 * path's address into it, with a wide placeholder. The list is filled first and then scrolled to
 * the given index.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.base.BaseActivity;
import com.ixvera.boyfriendcamera.config.Constants;
import com.ixvera.commoncore.utils.ImageUtils;

import java.util.List;

/**
 * Full-screen preview of the photo paths in EXTRA_ENLARGE_PHOTO, one page each, opened at
 * EXTRA_ENLARGE_INDEX.
 */
public class EnlargePhotoActivity extends BaseActivity {

    @BindView(R.id.rlv_photo)
    RecyclerView rlvPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // A missing extra gives null, which refreshList turns into an empty list.
        List<String> photos = (List<String>) getIntent().getSerializableExtra(Constants.EXTRA_ENLARGE_PHOTO);
        rlvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The snap helper stops each fling on a whole page instead of between photos.
        new PagerSnapHelper().attachToRecyclerView(rlvPhoto);
        AFinalRecyclerViewAdapter<String> adapter = new AFinalRecyclerViewAdapter<String>(mContext) {
            @Override
            protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
                // Match-parent width makes each item as wide as the list, so one page holds one
                // photo.
                ImageView imageView = new ImageView(m_Activity);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new BaseRecyclerViewHolder(imageView);
            }

            @Override
            protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getItem(position)), (ImageView) holder.itemView,
                        m_Activity, R.mipmap.ic_default_wide);
            }
        };
        rlvPhoto.setAdapter(adapter);
        adapter.refreshList(photos);
        // Comes after refreshList so the index refers to loaded items; without the extra it opens
        // at the first photo.
        rlvPhoto.scrollToPosition(getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0));
    }
}

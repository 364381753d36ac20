/*
 * Lists ranking entries, each with an avatar, a nickname, a like count and a three-column grid of
 * that entry's photos, and lets the user toggle a like. Binding fills a row from its bean and
 * wires a tap on the count to praise. After the server accepts the toggle, praise flips the bean's
 * like flag and count in the adapter's own list and redraws. An is_like of 20 shows the not-liked
 * icon, and any other value shows the liked one.
 */
package com.ixvera.boyfriendcamera.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.api.NetUrlUtils;
import com.ixvera.boyfriendcamera.http.BaseCallBack;
import com.ixvera.boyfriendcamera.http.BaseOkHttpClient;
import com.ixvera.boyfriendcamera.ui.home.bean.RankingBean;
import com.ixvera.boyfriendcamera.widget.CustomRecyclerView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;

import java.io.IOException;

import okhttp3.Call;

public class RankingAdapter extends AFinalRecyclerViewAdapter<RankingBean> {

    public RankingAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RankingViewHolder(m_Inflater.inflate(R.layout.item_ranking, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        RankingViewHolder viewHolder = (RankingViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    /**
     * Local state changes only after the server reports success. The type argument is the entry's
     * is_like at the moment of the tap: 20 becomes 10 and the count goes up by one, and any other
     * value becomes 20 and the count goes down by one. For example, is_like 20 with like_num 5
     * gives is_like 10 and like_num 6. The loading dialog opened here is dismissed in each of the
     * three callbacks.
     */
    private void praise(String id, int position, int type) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        // The entry id is the only parameter, posted as JSON.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PRAISE)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonMsg, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Appending an empty string turns a null message into the text "null"
                        // instead of throwing.
                        ToastUtils.show(m_Activity, msg + "");
                        if (type == 20) {
                            getList().get(position).setIs_like(10);
                            getList().get(position).setLike_num(getList().get(position).getLike_num() + 1);
                        } else {
                            getList().get(position).setIs_like(20);
                            getList().get(position).setLike_num(getList().get(position).getLike_num() - 1);
                        }
                        // The whole list is redrawn rather than only the changed row, so every
                        // visible row is bound again.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg + "");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure carries no server message, so a fixed service-error
                        // string is shown instead.
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    protected class RankingViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_concern)
        TextView tvConcern;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;

        public RankingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(RankingBean mBean, int position) {
            // Each bind creates a new photo adapter and grid for this row, so a recycled holder
            // shows the current entry's photos and not the previous one's.
            PhotoAdapter adapter = new PhotoAdapter(m_Activity);
            rlvPhoto.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            rlvPhoto.setAdapter(adapter);
            adapter.refreshList(mBean.getImg());

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getHead_img()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText(mBean.getUser_nickname() + "");
            tvConcern.setText(mBean.getLike_num() + "");

            if (mBean.getIs_like() == 20) {
                Drawable drawable = m_Activity.getResources().getDrawable(R.mipmap.ic_ranking_no_praise);
                // setCompoundDrawables uses the drawable's current bounds, so the bounds are set
                // to its minimum width and height first; left at zero bounds, the icon would not
                // show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvConcern.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = m_Activity.getResources().getDrawable(R.mipmap.ic_ranking_praise);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvConcern.setCompoundDrawables(drawable, null, null, null);
            }

            tvConcern.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_like is read when the tap happens, not at bind time, so after a
                    // successful toggle the next tap sends the new state.
                    praise(mBean.getId() + "", position, mBean.getIs_like());
                }
            });
        }
    }
}

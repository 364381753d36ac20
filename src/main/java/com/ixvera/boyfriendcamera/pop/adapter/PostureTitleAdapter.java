/*
 * Lists FilterListBean categories as text rows through the AFinalRecyclerViewAdapter base. Each
 * row shows the category name, colored with tv_select2 when the bean is selected and with
 * color_666666 otherwise. Taps are passed with the position and bean to the base's item click
 * listener, which decides what selection changes.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.ui.home.bean.FilterListBean;

public class PostureTitleAdapter extends AFinalRecyclerViewAdapter<FilterListBean> {

    public PostureTitleAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row RecyclerView layout params.
        return new PostureTitleViewHolder(m_Inflater.inflate(R.layout.item_posture_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because this adapter creates only PostureTitleViewHolder rows.
        PostureTitleViewHolder viewHolder = (PostureTitleViewHolder) holder;
        FilterListBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);
    }

    protected class PostureTitleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public PostureTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final FilterListBean mBean, final int position) {
            // Prefixing "" turns a null name into the text "null" rather than passing null to
            // setText.
            tvTitle.setText("" + mBean.getName());
            // Both colors are set explicitly because a recycled row would otherwise keep the color
            // of the item it showed before.
            if (mBean.isSelect()){
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.tv_select2));
            }else {
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_666666));
            }
            // The listener is set again on each bind so it captures this row's current position
            // and bean.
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

/*
 * Shows BeautyListBean items through the AFinalRecyclerViewAdapter base. Each row is inflated from
 * item_beauty_list and shows the item's name and image resource. A check mark appears only when
 * the item is selected. Taps go to the base's item click listener with the position and bean.
 */
package com.ixvera.boyfriendcamera.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.boyfriendcamera.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.boyfriendcamera.adapter.BaseRecyclerViewHolder;
import com.ixvera.boyfriendcamera.pop.bean.BeautyListBean;

public class BeautyListAdapter extends AFinalRecyclerViewAdapter<BeautyListBean> {

    public BeautyListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving it to the RecyclerView to attach the row.
        return new BeautyViewHolder(m_Inflater.inflate(R.layout.item_beauty_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder in this adapter creates only
        // BeautyViewHolder.
        BeautyViewHolder viewHolder = (BeautyViewHolder) holder;
        BeautyListBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);
    }

    protected class BeautyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_name)
        TextView tvName;


        public BeautyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final BeautyListBean mBean, final int position) {
            // Prefixing "" shows a null name as the text "null" instead of passing null to
            // setText.
            tvName.setText("" + mBean.getName());
            ivImg.setImageResource(mBean.getImg());

            // Both branches are needed because a recycled row keeps the check-mark visibility of
            // the item it showed before.
            if (mBean.isSelect()){
                ivSelect.setVisibility(View.VISIBLE);
            }else {
                ivSelect.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so it carries this row's current position and
            // bean. mOnItemClickListener is read at tap time, so a listener set after binding
            // still receives taps.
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

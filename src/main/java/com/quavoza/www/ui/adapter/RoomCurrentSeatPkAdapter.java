/*
 * Shows ongoing seat-vs-seat PK pairs, one per row. Each row has two avatars, two scores, a split
 * bar and the remaining time. The bar's weights are chosen from which side has the higher num. The
 * time is computed once per bind from end_time and the current clock, so the text changes only
 * when the row is rebound.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespCurrentSeatPk;

import java.util.List;

/**
 * 人员pk
 */
public class RoomCurrentSeatPkAdapter extends RecyclerView.Adapter<RoomCurrentSeatPkAdapter.ViewHolder> {

    private List<RespCurrentSeatPk.PkListBean> mList;
    private Context mContext;

    public RoomCurrentSeatPkAdapter(List<RespCurrentSeatPk.PkListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the parent at creation time and reused by Glide in onBindViewHolder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_current_seat_pk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RespCurrentSeatPk.PkListBean pkListBean = mList.get(position);
        RespCurrentSeatPk.PkUserInfo pkUserInfoLeft = pkListBean.from;
        RespCurrentSeatPk.PkUserInfo pkUserInfoRight = pkListBean.to;
        Glide.with(mContext).load(pkUserInfoLeft.avatar).into(holder.avatarLeft);
        Glide.with(mContext).load(pkUserInfoRight.avatar).into(holder.avatarRight);
        holder.mTvNumLeft.setText(String.valueOf(pkUserInfoLeft.num));
        holder.mTvNumRight.setText(String.valueOf(pkUserInfoRight.num));
        LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams) holder.viewLeft.getLayoutParams();
        LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams) holder.viewRight.getLayoutParams();
        // Fallback parameters when the view has none; their weight is overwritten just below.
        if (paramsLeft == null) {
            paramsLeft = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 50);
        }
        if (paramsRight == null) {
            paramsRight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 50);
        }
        // The bar shows only who leads, not by how much: a tie splits 0.5/0.5, and any lead gives
        // the leader 0.65 and the other side 0.35.
        if (pkUserInfoLeft.num == pkUserInfoRight.num) {
            paramsLeft.weight = 0.5f;
            paramsRight.weight = 0.5f;
        } else if (pkUserInfoLeft.num > pkUserInfoRight.num) {
            paramsLeft.weight = 0.65f;
            paramsRight.weight = 0.35f;
        } else {
            paramsLeft.weight = 0.35f;
            paramsRight.weight = 0.65f;
        }
        holder.viewLeft.setLayoutParams(paramsLeft);
        holder.viewRight.setLayoutParams(paramsRight);
        // Treats end_time as epoch milliseconds and clamps a finished PK to zero seconds.
        long time = Math.max(0L, (pkListBean.end_time - System.currentTimeMillis()) / 1000L);
        long min = time / 60;
        long sec = time % 60;
        StringBuilder timeStrSb = new StringBuilder();
        // Both parts are zero-padded to two digits: 65 seconds reads "01:05" and 605 reads
        // "10:05". 100 minutes or more print all their digits.
        if (min >= 10) {
            timeStrSb.append(min);
        } else {
            timeStrSb.append("0").append(min);
        }
        timeStrSb.append(":");
        if (sec >= 10) {
            timeStrSb.append(sec);
        } else {
            timeStrSb.append("0").append(sec);

        }
        holder.mTvTime.setText(timeStrSb);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FixCircleImageView avatarLeft;
        private FixCircleImageView avatarRight;
        private TextView mTvTime;
        private TextView mTvNumLeft;
        private TextView mTvNumRight;
        private View viewLeft;
        private View viewRight;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarLeft = itemView.findViewById(R.id.avatar_left);
            avatarRight = itemView.findViewById(R.id.avatar_right);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvNumLeft = itemView.findViewById(R.id.tv_num_left);
            mTvNumRight = itemView.findViewById(R.id.tv_num_right);
            viewLeft = itemView.findViewById(R.id.view_left);
            viewRight = itemView.findViewById(R.id.view_right);
        }
    }
}

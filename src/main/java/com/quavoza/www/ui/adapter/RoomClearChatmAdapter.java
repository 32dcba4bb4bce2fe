/*
 * Shows the room's seats as a selectable grid for clearing charm values. Each row shows the
 * avatar, charm, a nickname or a seat label, and a selection mark. Layout, placeholder icon and
 * labels depend on the row position and on the current room's type from RoomDataCenter. Tapping a
 * row toggles its seatNum in the shared mSeat set, redraws everything and tells the listener
 * whether every row is now selected. setCheck selects or clears all rows at once, and getSel
 * exposes the set to callers.
 */
package com.quavoza.www.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.RoomClearCharmEntity;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.StringUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 清除魅力值的
 */
public class RoomClearChatmAdapter extends RecyclerView.Adapter<RoomClearChatmAdapter.ViewHolder> {

    public List<RoomClearCharmEntity> mList;
    /**
     * Holds seat numbers, not positions, so selection follows entity.seatNum even if rows are
     * reordered.
     */
    public Set<Integer> mSeat = new HashSet<>();

    public RoomClearChatmAdapter(List<RoomClearCharmEntity> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Room type 8 always uses the plain layout. Otherwise position 0 gets the "first" layout,
        // and position 1 gets the "last" layout except in room types 9 and 11. Every other
        // position uses the plain layout.
        View view;
        if (isXiaoWo()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_clear_charm, parent, false);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_clear_charm_first, parent, false);
        } else if (viewType == 1) {
            if (RoomDataCenter.getInstance().getLiveBean().type == 11 || RoomDataCenter.getInstance().getLiveBean().type == 9) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_clear_charm, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_clear_charm_last, parent, false);
            }

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_clear_charm, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position is its own view type, holders are only reused for the same
        // position, which keeps the per-position layouts from above matched to their rows.
        return position;
    }

    /**
     * Returns false when no room is loaded, so a null room is treated as not type 8.
     */
    private boolean isXiaoWo() {
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        if (liveBean == null) {
            return false;
        }
        return liveBean.getType() == 8;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoomClearCharmEntity entity = mList.get(position);
        holder.mTvCharm.setText(StringUtil.charm2Wan(String.valueOf(entity.charm)));
        // Placeholder and error icon: the host icon for position 0 outside type 8, the common icon
        // in types 8, 9 and 11, and the boss icon for position 1 in other rooms.
        int defIcon = R.mipmap.ic_seat_view_host_empty;
        if (position == 0 && !isXiaoWo()) {
            defIcon = R.mipmap.ic_seat_view_host_empty;
        } else {
            if (RoomDataCenter.getInstance().getLiveBean().type == 11 || RoomDataCenter.getInstance().getLiveBean().type == 9 || isXiaoWo()) {
                defIcon = R.mipmap.ic_seat_view_common_empty;
            } else {
                if (position == 1) {
                    defIcon = R.mipmap.ic_seat_view_common_boss_empty_charm;
                } else {
                    defIcon = R.mipmap.ic_seat_view_common_empty;
                }
            }
        }
        Glide.with(holder.itemView.getContext()).load(entity.avatar).placeholder(defIcon).error(defIcon).into(holder.mAvatar);
        // With no nickname, the row shows a seat label and hides the role badge.
        if (TextUtils.isEmpty(entity.nickName)) {
            if (isXiaoWo()) {
                // Type 8 rooms number every seat from 1, so position 3 reads "4 号麦".
                holder.mTvNickName.setText((position + 1) + " 号麦");
            } else {
                if (!(RoomDataCenter.getInstance().getLiveBean().type == 11 || RoomDataCenter.getInstance().getLiveBean().type == 9)) {
                    if (position == 0) {
                        holder.mTvNickName.setText("主持");
                    } else if (position == 1) {
                        holder.mTvNickName.setText("老板");
                    } else {
                        // In other rooms the first two positions are host and boss, so numbering
                        // starts at position 2: position 3 reads "2 号麦".
                        holder.mTvNickName.setText((position - 1) + " 号麦");
                    }
                } else {
                    if (position == 0) {
                        if (RoomDataCenter.getInstance().getLiveBean().type == 9) {
                            holder.mTvNickName.setText("主播");
                        } else {
                            holder.mTvNickName.setText("主持");
                        }

                    } else {
                        // In types 9 and 11 only position 0 is special, and position 3 reads "3
                        // 号麦"; position 0 reads "主播" in type 9 and "主持" in type 11.
                        holder.mTvNickName.setText(position + " 号麦");
                    }
                }
            }

            holder.mTvRole.setVisibility(View.GONE);
        } else {
            holder.mTvNickName.setText(entity.nickName);

            if (isXiaoWo()) {
                holder.mTvRole.setVisibility(View.VISIBLE);
                holder.mTvRole.setText((position + 1) + "");
            } else {
                if (!(RoomDataCenter.getInstance().getLiveBean().type == 11 || RoomDataCenter.getInstance().getLiveBean().type == 9)) {
                    if (position == 0) {
                        holder.mTvRole.setVisibility(View.GONE);
                    } else if (position == 1) {
                        holder.mTvRole.setVisibility(View.GONE);
                    } else {
                        holder.mTvRole.setVisibility(View.VISIBLE);
                        holder.mTvRole.setText((position - 1) + "");
                    }
                } else {
                    if (position == 0) {
                        holder.mTvRole.setVisibility(View.GONE);
                    } else {
                        holder.mTvRole.setVisibility(View.VISIBLE);
                        holder.mTvRole.setText(position + "");
                    }


                }
            }
        }
        if (mSeat.contains(entity.seatNum)) {
            holder.mIvSel.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSel.setVisibility(View.INVISIBLE);
        }

        // Toggles this row's seat and redraws every row so all selection marks match mSeat.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSeat.contains(entity.seatNum)) {
                    mSeat.remove(entity.seatNum);
                } else {
                    mSeat.add(entity.seatNum);
                }
                notifyDataSetChanged();
                if (listener != null) {
                    // Compares counts of distinct selected seat numbers with the number of rows,
                    // so it is true only when each row's seatNum is in the set and no two rows
                    // share one.
                    listener.onItemClick(mSeat.size() == mList.size());
                }
            }
        });
    }

    /**
     * Returns the adapter's own set, so callers read the live selection and any change they make
     * affects the next bind.
     */
    public Set<Integer> getSel() {
        return mSeat;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 全选或取消全选
     *
     * @param checked true 全选，false 清空
     */
    public void setCheck(boolean checked) {
        // Adds every row's seatNum, or empties the set; the item listener is not called here.
        if (checked) {
            for (int i = 0; i < mList.size(); i++) {
                mSeat.add(mList.get(i).seatNum);
            }
        } else {
            mSeat.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FixCircleImageView mAvatar;
        private View mIvSel;
        private TextView mTvNickName;
        private TextView mTvCharm;
        private TextView mTvRole;

        public ViewHolder(View itemView) {
            super(itemView);

            mIvSel = itemView.findViewById(R.id.iv_sel);
            mAvatar = itemView.findViewById(R.id.avatar);
            mTvNickName = itemView.findViewById(R.id.tv_nickname);
            mTvCharm = itemView.findViewById(R.id.tv_charm);
            mTvRole = itemView.findViewById(R.id.tv_role);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isAllSel);
    }
}

/*
 * Shows a room's seats as a list and lets the user pick one empty, open seat. The room type comes
 * from RoomDataCenter's live bean, and together with the position it decides each row's layout,
 * seat image and label. In type 8 rooms every seat is a common seat. In other rooms position 0 is
 * the host seat and position 1 is the boss seat, except in type 12 rooms, where position 1 uses
 * the common layout. Clicks update the shared `sel` list and tell the listener whether it is now
 * empty. Every row is then rebound so each one redraws its selected state.
 */
package com.quavoza.www.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.RoomSeatEntity;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class RoomSelSeatNumAdapter extends RecyclerView.Adapter<RoomSelSeatNumAdapter.ViewHolder> {

    /**
     * Seat rows in display order. A null list yields zero items, so onBindViewHolder's unchecked
     * get is only reached with data.
     */
    public List<RoomSeatEntity> mList;
    private OnItemClickListener listener;

    public RoomSelSeatNumAdapter(List<RoomSeatEntity> mList) {
        this.mList = mList;
    }

    /**
     * 选中的麦位
     **/
    public ArrayList<RoomSeatEntity> sel = new ArrayList<>();


    /**
     * viewType equals the position (see getItemViewType), so 0 means the first seat and 1 the
     * second, not a kind of seat.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (isXiaoWo()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_num_common, parent, false);
        }else{
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_num_select_host, parent, false);
            } else if (viewType == 1) {
                // The second seat gets the boss layout except in type 12 rooms, where it looks
                // like any other seat.
                if(!isBindDate()){
                     view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_num_boss, parent, false);
                }else{
                     view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_num_common, parent, false);
                }
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_num_common, parent, false);
            }
        }
        return new ViewHolder(view);
    }

    /**
     * True only when a live bean exists and its type is 8. With no bean it is false, so the
     * host/boss layouts apply.
     */
    private boolean isXiaoWo() {
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        if(liveBean!=null){
            return liveBean.getType()==8;
        }
        return false;
    }

    /**
     * True only when a live bean exists and its type is 12. With no bean it is false.
     */
    private boolean isBindDate(){
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        if(liveBean!=null){
            return liveBean.getType()==12;
        }
        return false;
    }

    /**
     * Each branch first picks the fallback image: selected seats get pink text and a "selected"
     * image; unselected seats get white text and either the closed image (isClose) or the branch's
     * empty image. The branch then sets the label and number views.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int emptyAvatar;
        final RoomSeatEntity entity = mList.get(position);
        if(isXiaoWo()){
            if (contains(entity)) {
                holder.mTvNickName.setTextColor(Color.parseColor("#FF2C55"));
                emptyAvatar = R.mipmap.ic_seat_view_common_iselected;
            } else {
                holder.mTvNickName.setTextColor(Color.parseColor("#FFFFFF"));
                if(entity.isClose){
                    emptyAvatar = R.mipmap.ic_seat_view_stataus_close;
                }else{
                    emptyAvatar = R.mipmap.ic_seat_view_common_empty;
                }
            }
            if (TextUtils.isEmpty(entity.nickName)) {
                holder.view_1.setVisibility(View.GONE);
                // Labels are 1-based here because no seat is special, so position 0 shows "1号麦".
                holder.mTvNickName.setText(position + 1 + "号麦");
            } else {
                holder.view_1.setVisibility(View.VISIBLE);
                holder.mTvNickName.setText(entity.nickName);
            }
        }else if (position == 0) {
            if (contains(entity)) {
                holder.mTvNickName.setTextColor(Color.parseColor("#FF2C55"));
                emptyAvatar = R.mipmap.ic_seat_view_host_iselected;
            } else {
                holder.mTvNickName.setTextColor(Color.parseColor("#FFFFFF"));
                if(entity.isClose){
                    emptyAvatar = R.mipmap.ic_seat_view_stataus_close;
                }else{
                    emptyAvatar = R.mipmap.ic_seat_view_host_empty;
                }
            }
            // The host seat never shows a number badge. Its label is the nickname, or "主持" when
            // the seat is empty.
            holder.tv_num.setVisibility(View.GONE);
            if (TextUtils.isEmpty(entity.nickName)) {
                holder.view_1.setVisibility(View.GONE);
                holder.mTvNickName.setText("主持");
            } else {
                holder.view_1.setVisibility(View.VISIBLE);
                holder.mTvNickName.setText(entity.nickName);
            }
        } else if (1 == position) {
            if (contains(entity)) {
                holder.mTvNickName.setTextColor(Color.parseColor("#FF2C55"));
                emptyAvatar = R.mipmap.ic_seat_view_common_boss_iselected;
            } else {
                holder.mTvNickName.setTextColor(Color.parseColor("#FFFFFF"));
                if(entity.isClose){
                    emptyAvatar = R.mipmap.ic_seat_view_stataus_close;
                }else{
                    if(isBindDate()){
                        emptyAvatar = R.mipmap.ic_seat_view_common_empty;
                    }else{
                        emptyAvatar = R.mipmap.ic_seat_view_common_boss_empty_charm;
                    }

                }
            }
            // In type 12 rooms the second seat is numbered like an ordinary seat, so position 1
            // shows "1号麦" or badge "1".
            if (RoomDataCenter.getInstance().getLiveBean().type == 12) {
                if (TextUtils.isEmpty(entity.nickName)) {
                    holder.view_1.setVisibility(View.GONE);
                    holder.tv_num.setVisibility(View.GONE);
                    holder.mTvNickName.setText(position + "号麦");
                } else {
                    holder.view_1.setVisibility(View.VISIBLE);
                    holder.tv_num.setVisibility(View.VISIBLE);
                    holder.mTvNickName.setText(entity.nickName);
                    holder.tv_num.setText(position + "");
                }
            } else {
                holder.tv_num.setVisibility(View.GONE);
                if (TextUtils.isEmpty(entity.nickName)) {
                    holder.view_1.setVisibility(View.GONE);
                    holder.mTvNickName.setText("老板位");
                } else {
                    holder.view_1.setVisibility(View.VISIBLE);
                    holder.mTvNickName.setText(entity.nickName);
                }
            }
        } else {
            if (contains(entity)) {
                holder.mTvNickName.setTextColor(Color.parseColor("#FF2C55"));
                emptyAvatar = R.mipmap.ic_seat_view_common_iselected;
            } else {
                holder.mTvNickName.setTextColor(Color.parseColor("#FFFFFF"));
                if(entity.isClose){
                    emptyAvatar = R.mipmap.ic_seat_view_stataus_close;
                }else{
                    emptyAvatar = R.mipmap.ic_seat_view_common_empty;
                }
            }
            if (TextUtils.isEmpty(entity.nickName)) {
                holder.view_1.setVisibility(View.GONE);
                holder.tv_num.setVisibility(View.GONE);
                if (RoomDataCenter.getInstance().getLiveBean().type == 12) {
                    holder.mTvNickName.setText(position + "号麦");
                } else {
                    // Outside type 12 rooms, positions 0 and 1 are host and boss, so ordinary
                    // seats count from position 2. For example, position 2 gives "1号麦" here, but
                    // "2号麦" in a type 12 room.
                    holder.mTvNickName.setText((position - 1) + "号麦");
                }
            } else {
                holder.view_1.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.mTvNickName.setText(entity.nickName);
                if (RoomDataCenter.getInstance().getLiveBean().type == 12) {
                    holder.tv_num.setText(position + "");
                } else {
                    holder.tv_num.setText((position - 1) + "");
                }
            }
        }

        // The state image is both placeholder and error image. An empty seat with no or an
        // unloadable avatar therefore shows its empty, closed or selected picture.
        Glide.with(holder.itemView.getContext()).load(entity.avatar).placeholder(emptyAvatar).error(emptyAvatar).into(holder.mAvatar);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An occupied seat (non-empty userId) only shows a toast. This check runs before
                // the closed check, so an occupied closed seat still shows the toast.
                if (!TextUtils.isEmpty(entity.userId)) {
                    ToastManager.showShort("麦位已经有人了！");
                    return;
                }
                if (entity.isClose) {
                    return;
                }

               // Clicking the selected seat clears it. Clicking another seat replaces the whole
               // selection, so a click never leaves more than one seat selected.
               if (contains(entity)) {
                    remove(entity);
                } else {
                    sel.clear();
                    sel.add(entity);
                }

                if (listener != null) {
                    // The listener gets true when the click left nothing selected, for example
                    // after tapping the selected seat again.
                    listener.onItemClick(CollectionUtils.isEmpty(sel));
                }

                // A full refresh is needed because the seat that was selected before is a
                // different row and must also redraw.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Seats match by seatNum, not by reference, so an entity from a refreshed mList still counts
     * as selected. The loop scans all of sel and returns true if any entry matches.
     */
    public boolean contains(RoomSeatEntity entity) {
        boolean ret = false;
        for (RoomSeatEntity roomSeatEntity : sel) {
            if (roomSeatEntity.seatNum == entity.seatNum) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Removes one entry, the last one in sel with the same seatNum. It does nothing when none
     * matches.
     */
    public void remove(RoomSeatEntity entity) {
        RoomSeatEntity temp = null;
        for (RoomSeatEntity roomSeatEntity : sel) {
            if (roomSeatEntity.seatNum == entity.seatNum) {
                temp = roomSeatEntity;
            }
        }
        if (temp != null) {
            sel.remove(temp);
        }

    }


    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter what the rows show
     * as selected.
     */
    public List<RoomSeatEntity> getSel() {
        return sel;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Giving every position its own view type means a recycled holder is only reused at the same
     * position. Its layout therefore always fits that seat's role.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the views that onBindViewHolder writes. view_1 is shown only when the seat has a
     * nickname.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FixCircleImageView mAvatar;
        private TextView mTvNickName;
        private TextView tv_num;
        private View view_1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mTvNickName = itemView.findViewById(R.id.tv_nickname);
            view_1 = itemView.findViewById(R.id.view_1);
            tv_num = itemView.findViewById(R.id.tv_num);

        }
    }

    /**
     * isEmpty is true when no seat stays selected after the click.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isEmpty);
    }
}

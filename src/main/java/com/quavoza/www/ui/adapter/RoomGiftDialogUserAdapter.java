/*
 * Lets the user pick one or more seat users in a gift dialog. The selection is kept in mSel as
 * adapter positions. Item clicks toggle one position and selAll toggles all of them, and every
 * change redraws the whole list. After a click the listener learns whether every row is now
 * selected. getSelUser and getSelUserId turn the stored positions into request data, so mList must
 * keep its order between selecting and reading.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.util.ImgLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomGiftDialogUserAdapter extends RecyclerView.Adapter<RoomGiftDialogUserAdapter.ViewHolder> {
    private List<VoiceRoomSeatEntity> mList;
    private Context context;
    /**
     * Holds the positions of selected rows in the order they were picked. It holds no duplicates,
     * because clicks toggle and selAll clears the list before refilling it.
     */
    private List<Integer> mSel = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(boolean isAll);
    }

    public RoomGiftDialogUserAdapter(List<VoiceRoomSeatEntity> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_gift_dialog_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VoiceRoomSeatEntity seatData = mList.get(position);
        final int seatNum = seatData.seatNum;
        boolean isSelUser = mSel.contains(position);
        holder.mTvSeatHost.setVisibility(View.GONE);
        holder.mTvSeatNum.setVisibility(View.VISIBLE);
        // Labels depend on the room type, read from the shared RoomDataCenter at bind time. With a
        // null liveBean, each branch falls back to its last label.
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        // For seat 0, room type 9 shows a text label. Every other type hides the number text and
        // shows the host icon instead.
        if (seatNum == 0) {
            if (liveBean != null && liveBean.type == 9) {
                holder.mTvSeatNum.setText("主播");
            } else {
                holder.mTvSeatNum.setText("主持");
                holder.mTvSeatHost.setVisibility(View.VISIBLE);
                holder.mTvSeatNum.setVisibility(View.GONE);
            }

            // A selected row gets an opaque border and dark text on the highlight background. An
            // unselected row gets a fully transparent border and white text.
            holder.mIvAvatar.setBorderColor(isSelUser ? Color.parseColor("#FF20FFF9") : Color.parseColor("#00000000"));
            holder.mTvSeatNum.setTextColor(isSelUser ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF"));
            holder.mTvSeatNum.setBackgroundResource(isSelUser ? R.drawable.shape_20ff29_r6 : R.drawable.shape_1a2263_r6);

        } else if (seatNum == 8) {
            if ((liveBean != null && liveBean.type == 11) || (liveBean != null && liveBean.type == 12)) {
                holder.mTvSeatNum.setText("8");
            } else if (liveBean != null && liveBean.type == 9) {
                holder.mTvSeatNum.setText("挚爱");
            } else {
                holder.mTvSeatNum.setText("老板");
            }

            holder.mIvAvatar.setBorderColor(isSelUser ? Color.parseColor("#FF20FFF9") : Color.parseColor("#00000000"));
            holder.mTvSeatNum.setTextColor(isSelUser ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF"));
            holder.mTvSeatNum.setBackgroundResource(isSelUser ? R.drawable.shape_20ff29_r6 : R.drawable.shape_1a2263_r6);

        } else {
            // Other seats show their number, except in type 9. There seat 4 gets one label and
            // every other seat another; for example, seat 3 in type 9 gets the second label.
            if (liveBean != null && liveBean.type == 11) {
                holder.mTvSeatNum.setText(String.valueOf(seatNum));
            } else if (liveBean != null && liveBean.type == 9) {
                if (seatNum == 4) {
                    holder.mTvSeatNum.setText("心动");
                } else {
                    holder.mTvSeatNum.setText("真爱");
                }
            } else if (liveBean != null && liveBean.type == 12) {
                holder.mTvSeatNum.setText(String.valueOf(seatNum));
            } else {
                holder.mTvSeatNum.setText(String.valueOf(seatNum));
            }

            holder.mIvAvatar.setBorderColor(isSelUser ? Color.parseColor("#FF20FFF9") : Color.parseColor("#00000000"));
            holder.mTvSeatNum.setTextColor(isSelUser ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF"));
            holder.mTvSeatNum.setBackgroundResource(isSelUser ? R.drawable.shape_20ff29_r6 : R.drawable.shape_1a2263_r6);
        }
        ImgLoader2.INSTANCE.loadImg(context, seatData.userAvatar, holder.mIvAvatar, "?imageMogr2/format/webp/" + "thumbnail/100x100/iradius/50");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boxing matters here: remove(Integer) removes that value, whereas remove(int)
                // would remove the element at that index.
                Integer integer = Integer.valueOf(position);
                if (mSel.contains(integer)) {
                    mSel.remove(integer);
                } else {
                    mSel.add(integer);
                }
                // All rows are redrawn. The listener then gets true only when the selection count
                // equals the list size, for example 3 of 3 seats.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(mSel.size() == mList.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void selAll() {
        // If every row is selected, the selection is cleared. Otherwise, whether none or some are
        // selected, positions 0 to size-1 are all added; for example, 2 of 5 becomes 5 of 5. The
        // listener is not called here.
        if (mSel.size() == mList.size()) {
            mSel.clear();
        } else {
            mSel.clear();
            for (int i = 0; i < mList.size(); i++) {
                mSel.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a JSON array of objects holding sitid (the seat number) and userId, in selection
     * order. It returns an empty string, not an empty array, when nothing is selected.
     */
    public String getSelUser() {
        List<Map<String, Object>> mPostTask = new ArrayList<>();
        for (int i = 0; i < mSel.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            VoiceRoomSeatEntity seatEntity = mList.get(mSel.get(i));
            map.put("sitid", seatEntity.seatNum);
            map.put("userId", seatEntity.userId);
            mPostTask.add(map);
        }
        if (CollectionUtils.isEmpty(mPostTask)) {
            return "";
        }
        String remarks = GsonUtils.toJson(mPostTask);
        return remarks;
    }

    /**
     * The ids come in the same order as mSel, and the list is empty when nothing is selected.
     */
    public ArrayList<String> getSelUserId() {
        ArrayList<String> mPostTask = new ArrayList<>();
        for (int i = 0; i < mSel.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            VoiceRoomSeatEntity seatEntity = mList.get(mSel.get(i));
            mPostTask.add(seatEntity.userId);
        }
        return mPostTask;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FixCircleImageView mIvAvatar;
        private TextView mTvSeatNum;
        private ImageView mTvSeatHost;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            mTvSeatNum = itemView.findViewById(R.id.tv_seat_num);
            mTvSeatHost = itemView.findViewById(R.id.iv_seat_host);
        }
    }

}

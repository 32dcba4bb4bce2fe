/*
 * Multi-select version of the seat-user list: up to two eligible users can be chosen for PK.
 * Chosen entities are kept in `sel` and matched by userId through `contains` and `remove`, so
 * rebinding keeps marks correct. The row layout and the second row's placeholder depend on the
 * live room's type from `RoomDataCenter`, with type 11 treating the second row like any other.
 * `getSel` hands callers the live selection list.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomInviteSeatPkEntity;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomSelPkUserAdapter extends RecyclerView.Adapter<RoomSelPkUserAdapter.ViewHolder> {

    private Context context;
    public List<RoomInviteSeatPkEntity> mList = null;
    private RoomClearChatmAdapter.OnItemClickListener listener;
    /**
     * Chosen entities, capped at two by the click handler; matching by userId means a reloaded
     * entity with the same id still shows as chosen.
     */
    public ArrayList<RoomInviteSeatPkEntity> sel = new ArrayList<>();
    public String[] color = {"#FF6262", "#FF8829", "#5896EE", "#AE71FE", "#FF6262"};
    /**
     * Five entries, the last repeating the first, so an in-PK index of 0 to 4 has both a badge and
     * a colour.
     */
    public int[] pkstatus = {R.mipmap.ic_seat_pk_sel_user_style_1,
            R.mipmap.ic_seat_pk_sel_user_style_2,
            R.mipmap.ic_seat_pk_sel_user_style_3,
            R.mipmap.ic_seat_pk_sel_user_style_4,
            R.mipmap.ic_seat_pk_sel_user_style_1};

    public RoomSelPkUserAdapter(List<RoomInviteSeatPkEntity> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RoomSelPkUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk_first, parent, false);
        } else if (viewType == 1) {
            // viewType equals position; in a type-11 room the second row uses the plain layout
            // instead of the last-row one.
            if (RoomDataCenter.getInstance().getLiveBean().type == 11) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk_last, parent, false);
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoomInviteSeatPkEntity entity = mList.get(position);

        int defaultStatus = R.mipmap.ic_seat_view_common_empty;
        // The special empty-avatar image applies to the second row only when the room type is not
        // 11.
        if (RoomDataCenter.getInstance().getLiveBean().type != 11 && position == 1) {
            defaultStatus = R.mipmap.ic_seat_view_common_boss_empty_charm;
        }
        Glide.with(holder.itemView.getContext())
                .load(entity.avatar)
                .placeholder(defaultStatus)
                .error(defaultStatus)
                .into(holder.mAvatar);
        if (entity.isPk) {
            holder.mIvStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageResource(pkstatus[entity.index]);
            holder.mAvatar.setBorderWidth(ViewUtil.convertDIP2PX(context, 2));
            holder.mAvatar.setBorderColor(Color.parseColor(color[entity.index]));
        } else {
            holder.mIvStatus.setVisibility(View.GONE);
            holder.mAvatar.setBorderWidth(ViewUtil.convertDIP2PX(context, 1));
            holder.mAvatar.setBorderColor(Color.parseColor("#FFFFFF"));
        }

        if (TextUtils.isEmpty(entity.nickName)) {
            holder.mTvNickName.setText("");
        } else {
            holder.mTvNickName.setText(entity.nickName);
        }

        // The mark is driven by userId membership in `sel`, not by row position.
        if (contains(entity)){
            holder.mIvSel.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSel.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty-user rows and in-PK rows ignore taps; unlike the single-choice adapter,
                // the current user's own row can be chosen.
                if (TextUtils.isEmpty(entity.userId)) return;
                if (entity.isPk) return;
                // A tap toggles: a chosen user is removed, otherwise the user is added only while
                // fewer than two are chosen, and a third pick shows a toast and changes nothing.
                if (contains(entity)) {
                    remove(entity);
                } else {
                    if (sel.size() >= 2) {
                        ToastManager.showShort("最多选择两个人哦~");
                        return;
                    }
                    sel.add(entity);
                }
                // A full redraw updates every mark, since any row may have changed.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans the whole list; selected entries with an empty userId never match, and any one match
     * gives true.
     */
    public boolean contains(RoomInviteSeatPkEntity entity){
        boolean res = false;
        for (RoomInviteSeatPkEntity selentity:sel) {
            if (!TextUtils.isEmpty(selentity.userId)
                    && TextUtils.equals(selentity.userId, entity.userId)) {
                res = true;
            }
        }
        return res;
    }

    public void remove(RoomInviteSeatPkEntity entity){
        // Keeps the last matching entry found, so only one entry is removed even if the same
        // userId was added twice.
        RoomInviteSeatPkEntity reEntity = null;
        for (RoomInviteSeatPkEntity selentity:sel) {
            if (!TextUtils.isEmpty(selentity.userId)
                    && TextUtils.equals(selentity.userId, entity.userId)) {
                reEntity = selentity;
            }
        }

        if (reEntity != null){
            sel.remove(reEntity);
        }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change what rows show as
     * chosen after the next redraw.
     */
    public List<RoomInviteSeatPkEntity> getSel() {
        return sel;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(RoomClearChatmAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View mIvSel;
        private FixCircleImageView mAvatar;
        private TextView mTvNickName;
        private TextView mTvRole;
        private ImageView mIvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            mIvSel = view.findViewById(R.id.iv_sel);
            mAvatar = view.findViewById(R.id.avatar);
            mTvNickName = view.findViewById(R.id.tv_nickname);
            mTvRole = view.findViewById(R.id.tv_role);
            mIvStatus = view.findViewById(R.id.iv_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isMute);
    }

}

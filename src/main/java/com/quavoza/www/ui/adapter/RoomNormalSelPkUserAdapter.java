/*
 * Shows seat users as rows with an avatar, a nickname, an in-PK badge and a selection mark, and
 * lets the user pick one of them. The chosen row is kept only as a position index in `sel`. A tap
 * on an eligible row stores its position and redraws every row, so the old mark disappears.
 * `getSel` turns that index back into the entity, or null when nothing valid is chosen.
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
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ViewUtil;

import java.util.List;

public class RoomNormalSelPkUserAdapter extends RecyclerView.Adapter<RoomNormalSelPkUserAdapter.ViewHolder> {

    private Context context;
    public List<RoomInviteSeatPkEntity> mList = null;
    private RoomClearChatmAdapter.OnItemClickListener listener;
    /**
     * Position of the chosen row in mList, or -1 when none; only the click handler sets it, and
     * `getSel` and `onBindViewHolder` read it.
     */
    private int sel = -1;
    /**
     * Border colours read with entity.index, in step with `pkstatus`; since `pkstatus` has four
     * entries, an in-PK row needs an index of 0 to 3.
     */
    public String[] color = {"#FF6262", "#FF8829", "#5896EE", "#AE71FE", "#FF6262"};
    public int[] pkstatus = {R.mipmap.ic_seat_pk_sel_user_style_1, R.mipmap.ic_seat_pk_sel_user_style_2, R.mipmap.ic_seat_pk_sel_user_style_3, R.mipmap.ic_seat_pk_sel_user_style_4};

    public RoomNormalSelPkUserAdapter(List<RoomInviteSeatPkEntity> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RoomNormalSelPkUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the dp-to-px conversions in `onBindViewHolder`, which always runs after at
        // least one holder has been created.
        context = parent.getContext();
        View view;
        // `getItemViewType` returns the position, so viewType 0 is the first row, 1 is the second,
        // and every later row gets the plain layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk_first, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk_last, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_invite_pk, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomNormalSelPkUserAdapter.ViewHolder holder, int position) {
        RoomInviteSeatPkEntity entity = mList.get(position);

        int defaultStatus = R.mipmap.ic_seat_view_common_empty;
        // The second row gets its own empty-avatar image, used both while loading and when the
        // avatar fails to load.
        if (position == 1) {
            defaultStatus = R.mipmap.ic_seat_view_common_boss_empty_charm;
        }

        Glide.with(holder.itemView.getContext())
                .load(entity.avatar)
                .placeholder(defaultStatus)
                .error(defaultStatus)
                .into(holder.mAvatar);
        // In-PK rows show a badge and a 2dp coloured border picked by index; for example, index 2
        // gives style_3 and #5896EE. Other rows hide the badge and get a 1dp white border.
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
        // The mark also shows on the row whose userId equals the current IM id, even though the
        // click handler never lets that row be chosen.
        if (sel == position || TextUtils.equals(CommonInfoProvider.getImId(), entity.userId)) {
            holder.mIvSel.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSel.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with no user, the current user's own row and rows already in PK ignore
                // taps.
                if (TextUtils.isEmpty(entity.userId)) return;
                if (TextUtils.equals(entity.userId, CommonInfoProvider.getImId())) return;
                if (entity.isPk) return;
                // Stores the position captured at bind time; a full redraw is needed because the
                // previously marked row must be cleared as well.
                sel = position;
                notifyDataSetChanged();
            }
        });
    }

    public RoomInviteSeatPkEntity getSel() {
        // Returns null when nothing is chosen or when the list has shrunk below the stored
        // position.
        if (sel == -1 || sel > mList.size() - 1) return null;
        return mList.get(sel);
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

/*
 * Lists room visit records as rows with a thumbnail, name, ID, visit time, hot count, room-type
 * icon, lock badge and a looping animation. Every bind goes through the payload-aware
 * onBindViewHolder. A row is fully redrawn only when no payload arrives. setFollow posts a change
 * with a payload, and setData ignores it, so that row's views stay as they were. Tapping a row
 * passes its bound bean to the item click listener.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomVisitBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

import java.util.List;

public class RoomFootAdapter extends RefreshAdapter<RoomVisitBean> {

    public RoomFootAdapter(Context context) {
        super(context);
    }

    /**
     * One listener is shared by every row. It reads the bean stored as the row's tag and always
     * reports position 0. It returns early when canClick reports false.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(( RoomVisitBean) tag, 0);
            }
        }
    };



    /**
     * Scans for the first row whose id equals touid and posts a change with a payload for it. It
     * does nothing for an empty touid, an empty or null list, or no match.
     */
    public void setFollow(String touid, int isAttention) {
        if (TextUtils.isEmpty(touid) || mList == null || mList.size() == 0) {
            return;
        }
        int position = -1;
        for (int i = 0, size = mList.size(); i < size; i++) {
            if (touid.equals(mList.get(i).getId())) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            notifyItemChanged(position, "payload");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_room_visit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, List payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((Vh) vh).setData(mList.get(position), payload);
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload above, which this class
     * overrides.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {

    }


    class Vh extends RecyclerView.ViewHolder {


        RoundedImageView ivThum;
        TextView mName;
        TextView tv_nice_num;
        ImageView IvGif;
        ImageView roomType;
        ImageView ivPwd;
        TextView tvHot;
        TextView tv_time;

        public Vh(View itemView) {
            super(itemView);
            ivThum = (RoundedImageView) itemView.findViewById(R.id.ivThum);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_nice_num = (TextView) itemView.findViewById(R.id.tv_nice_num);
            IvGif = itemView.findViewById(R.id.IvGif);
            ivPwd = itemView.findViewById(R.id.ivPwd);
            tvHot = itemView.findViewById(R.id.tvHot);
            tv_time=itemView.findViewById(R.id.tv_time);
            roomType=itemView.findViewById(R.id.roomType);
            itemView.setOnClickListener(mClickListener);
        }


        void setData(RoomVisitBean bean, Object payload) {
            if(payload == null) {
                if (null != bean) {
                    // The animation is set and restarted on each full bind; setOneShot(false)
                    // makes it loop. The cast on the next line requires this resource to be an
                    // animation list.
                    IvGif.setImageResource(R.drawable.animation_room_hot_rank_liveing);
                    AnimationDrawable drawable = (AnimationDrawable) IvGif.getDrawable();
                    drawable.setOneShot(false);
                    drawable.start();
                    // Stores the bean so the shared click listener can recover it from the tapped
                    // view.
                    itemView.setTag(bean);
                    mName.setText(StringUtil.getFilterNull(bean.getName()));

                    // An empty thumb skips the load and clears the thumbnail of a recycled row.
                    if (!TextUtils.isEmpty(bean.getThumb())) {
                        ImgLoader2.INSTANCE.loadImg(mContext,bean.getThumb(), ivThum);
                    } else {
                        ivThum.setImageDrawable(null);
                    }

                    // For example, a nice_num of "1234" displays as "ID:1234".
                    String id = String.format("ID:%s",StringUtil.getFilterNull(bean.nice_num));
                    tv_nice_num.setText(id);
                    tv_time.setText(StringUtil.getFilterNull(bean.last_visitor_at));

                    // An empty hot number shows blank text, which also clears a recycled row's old
                    // value.
                    if(TextUtils.isEmpty(bean.getHot_num()))
                    tvHot.setText("");
                    else
                    tvHot.setText(""+bean.getHot_num());

                    // Loads the room-type icon for this bean's type, using variant 1 and appending
                    // the image-processing query suffix.
                    ImgLoader2.INSTANCE.loadImg(mContext, StringUtil.getRoomTypeIcon(bean.getType(),1),
                            roomType,"?imageMogr2/format/webp/thumbnail/300x300");

                    // Only an is_lock of 1 shows the lock icon; any other value hides it, so
                    // recycled rows don't keep a stale badge.
                    if(1 == bean.is_lock){
                        ivPwd.setVisibility(View.VISIBLE);
                    }else {
                        ivPwd.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}

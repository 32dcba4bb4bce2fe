/*
 * Base holder for chat message rows. The constructor inflates a shared shell, and
 * setBaseViewHolder fills it for one message: it decides on a time header, swaps the subclass
 * content layout into the bubble frame, and sets side, avatar, background and read status.
 * Subclasses give the layout in getResId, find their views in inflate, and fill them in bindData.
 * inflate runs at the end of setBaseViewHolder, after the content view is attached. Backgrounds
 * arrive through DrawableListener, so subclasses can override the left and right defaults.
 */
package com.quavoza.www.ui.adapter.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.quavoza.www.R;
import com.quavoza.www.util.DateTimeUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.view.AvatarView;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.StringUtil;

import java.util.Date;
import java.util.List;

/**
 *  消息界面ViewHolder基类
 */
public abstract class TViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private FrameLayout mLayout;
    protected LinearLayout layoutMsgParent;
    /**
     * Peer read time in the same units as message timestamps; 0 means unset, so messages not
     * marked peer-read show the unread icon.
     */
    private long readTime;

    protected Context mContext;
    public boolean isKefu = false;
    /**
     * When nonzero, avatar taps on either side do nothing.
     */
    public int isHelpLogin = 0;
    protected V2TIMMessage v2TIMMessage;
    protected TextView mTvTime;
    protected AvatarView avatarLeft;
    protected AvatarView avatarRight;
    protected ImageView mIvMsgStatus;


    public TViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p2p_msg_base_item, parent, false));
        mContext = parent.getContext();
    }

    /**
     * Searches the whole row, both shell and content. An id of -1 yields null, and the cast is
     * unchecked, so a wrong target type fails only where the result is used.
     */
    public final <T extends View> T findViewById(int id) {
        if (id == -1)
            return null;
        return (T) itemView.findViewById(id);
    }

    /**
     * Must run before bindData, since it sets v2TIMMessage and, through inflate, the subclass
     * views that bindData uses.
     */
    public void setBaseViewHolder(List<V2TIMMessage> items, int position) {

        v2TIMMessage = items.get(position);

        itemView.setOnClickListener(this);
        final boolean isRight = v2TIMMessage.isSelf();

        mLayout = findViewById(R.id.layout);
        avatarLeft = findViewById(R.id.avatar_left);
        avatarRight = findViewById(R.id.avatar_right);
        mTvTime = findViewById(R.id.tv_time);
        mIvMsgStatus = findViewById(R.id.iv_msg_status);
        layoutMsgParent = findViewById(R.id.layout_msg_parent);

        if (position > 0) {
            V2TIMMessage last = items.get(position - 1);

            long currentMillis = last.getTimestamp();
            long nextMillis = v2TIMMessage.getTimestamp();

            // businessID stays null when the previous message has no custom element or its data is
            // not JSON, because any exception is swallowed.
            String businessID = null;
            try {
                V2TIMCustomElem customElem = last.getCustomElem();
                if (customElem != null) {
                    byte[] data = customElem.getData();
                    JSONObject josnObject = JSONObject.parseObject(new String(data));
                    businessID = josnObject.getString("businessID");
                }
            } catch (Exception e) {

            }
            // Timestamps are treated as seconds (they are multiplied by 1000 for Date), so 300 is
            // five minutes. A previous message at 1000 hides the time for a current one at 1299
            // and shows it at 1300. A previous profile card message always forces the time to
            // show.
            if (nextMillis - currentMillis >= 300 || TextUtils.equals(businessID, "profile_card")) {
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText(DateTimeUtil.getTimeFormatText(new Date(v2TIMMessage.getTimestamp() * 1000)));
            } else {
                mTvTime.setVisibility(View.GONE);
            }
        } else {
            // The first row always gets its time text, but its visibility is not changed here.
            mTvTime.setText(DateTimeUtil.getTimeFormatText(new Date(v2TIMMessage.getTimestamp() * 1000)));
        }

        // 内容相关布局
        final View contentView = View.inflate(mContext, getResId(), null);
        mLayout.removeAllViews();
        mLayout.addView(contentView, getGravity(isRight));

        if (isRight) {
            layoutMsgParent.setGravity(Gravity.RIGHT);
            avatarLeft.setVisibility(View.INVISIBLE);

            avatarRight.setAvatar(v2TIMMessage.getFaceUrl());
            avatarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isHelpLogin == 0) {
                        // Skips navigation when the nickname is the six-character prefix 临时用户LS
                        // followed by an integer, such as 临时用户LS123. Other taps on your own avatar
                        // open the current user's home through CommonInfoProvider.getImId.
                        if (v2TIMMessage.getNickName().length() > 6) {
                            String s = v2TIMMessage.getNickName().substring(6, v2TIMMessage.getNickName().length());
                            if (v2TIMMessage.getNickName().startsWith("临时用户LS") && StringUtil.isInt(s)) {
                                return;
                            }
                        }
                        Navigator.navToUserHome(mContext, CommonInfoProvider.getImId());
                    }
                }
            });

            avatarRight.setVisibility(View.VISIBLE);
            getRightBackGround(new DrawableListener() {
                @Override
                public void getDrawable(Drawable drawable) {
                    // A subclass may pass null; the row then falls back to a default mipmap
                    // background.
                    if (drawable == null) {
                        contentView.setBackground(getDrawableFromId(R.mipmap.bg_left_msg_default));
                    } else {
                        contentView.setBackground(drawable);
                    }
                }
            });


            mIvMsgStatus.setVisibility(View.VISIBLE);
            // A failed send takes priority. Otherwise a message not marked peer-read still shows
            // as read when readTime is later than its timestamp: readTime 1500 against timestamp
            // 1400 shows read, but against 1500 shows unread.
            if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                mIvMsgStatus.setImageResource(R.mipmap.ic_p2p_msg_send_error);
            } else if (!v2TIMMessage.isPeerRead()) {
                if (readTime == 0 || readTime <= v2TIMMessage.getTimestamp()) {
                    mIvMsgStatus.setImageResource(R.mipmap.ic_p2p_msg_un_read);
                } else {
                    mIvMsgStatus.setImageResource(R.mipmap.ic_p2p_msg_read);
                }
            } else {
                mIvMsgStatus.setImageResource(R.mipmap.ic_p2p_msg_read);
            }
        } else {
            layoutMsgParent.setGravity(Gravity.LEFT);
            mIvMsgStatus.setVisibility(View.GONE);
            avatarRight.setVisibility(View.INVISIBLE);
            avatarLeft.setVisibility(View.VISIBLE);

            avatarLeft.setAvatar(v2TIMMessage.getFaceUrl());
            avatarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for service-account avatars, while isHelpLogin is nonzero,
                    // or for senders written as LS plus an integer, such as LS42. Any other tap
                    // opens the sender's home.
                    if (!CommonInfoProvider.isKefu(v2TIMMessage.getUserID())) {
                        if (isHelpLogin == 0) {
                            if (v2TIMMessage.getSender().length() > 2) {
                                String s = v2TIMMessage.getSender().substring(2, v2TIMMessage.getSender().length());
                                if (v2TIMMessage.getSender().startsWith("LS") && StringUtil.isInt(s)) {
                                    return;
                                }
                            }
                            Navigator.navToUserHome(mContext, v2TIMMessage.getUserID());
                        }
                    }
                }
            });

            getLeftBackGround(new DrawableListener() {
                @Override
                public void getDrawable(Drawable drawable) {
                    if (drawable == null) {
                        contentView.setBackground(getDrawableFromId(R.mipmap.bg_right_msg_default));
                    } else {
                        contentView.setBackground(drawable);
                    }
                }
            });
        }

        // Called last so the subclass content is already in the frame when it looks up its views.
        inflate();
    }

    protected final FrameLayout.LayoutParams getGravity(boolean isRight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = isRight ? Gravity.END : Gravity.START;

        return params;
    }

    /**
     * Default background hooks; subclasses may override them and pass their own drawable, or null.
     */
    protected void getLeftBackGround(DrawableListener listener) {
        listener.getDrawable(getDrawableFromId(R.mipmap.bg_left_msg_default));
    }

    protected void getRightBackGround(DrawableListener listener) {
        listener.getDrawable(getDrawableFromId(R.mipmap.bg_right_msg_default));
    }

    protected Drawable getDrawableFromId(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    /**
     * Unboxes the Long, so passing null throws NullPointerException. The value is compared
     * directly with raw message timestamps.
     */
    public void setReadTime(Long time) {
        this.readTime = time;
    }

    /**
     * 获取布局资源id
     */
    protected abstract int getResId();

    /**
     * 初始化view
     */
    protected abstract void inflate();

    /**
     * 绑定数据
     */
    public abstract void bindData();

    /**
     * Receives a bubble background from getLeftBackGround or getRightBackGround; the listener in
     * setBaseViewHolder applies it to the content view.
     */
    public interface DrawableListener {
        void getDrawable(Drawable drawable);
    }

}

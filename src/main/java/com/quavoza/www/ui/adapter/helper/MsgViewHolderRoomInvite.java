/*
 * Shows an invitation to enter a room, reusing the gift message layouts, and joins the room when
 * tapped. getResId picks the layout from the message's isSelf flag. bindData reads room_num, an
 * optional source, the room name and a thumbnail from the custom element JSON, and sets a title
 * that depends on who sent the message. showText highlights the room name inside a fixed sentence.
 * onClick joins through Navigator.navToJoinLiveChatRoom, adding the sender's id only when another
 * user sent the message.
 */
package com.quavoza.www.ui.adapter.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgViewHolderRoomInvite extends TViewHolder {


    /**
     * Set in bindData and read in onClick, so a tap targets the room of the most recent bind that
     * reached this point.
     */
    private String room_num;


    private TextView tvRoomName;
    private ImageView mIvThum;
    private TextView tvTitle;
    private String source;

    public MsgViewHolderRoomInvite(ViewGroup vg) {
        super(vg);
    }


    @Override
    protected int getResId() {
        // Reads v2TIMMessage, so the message must already be set when the layout is chosen. The
        // current user's own messages use item_p2p_msg_gift and received ones use
        // item_p2p_msg_gift_left.
        if (v2TIMMessage.isSelf()) {
            return R.layout.item_p2p_msg_gift;
        } else {
            return R.layout.item_p2p_msg_gift_left;
        }
    }

    @Override
    protected void inflate() {
        // The gift layout's info text and icon views are reused to hold the room name and the
        // thumbnail.
        tvRoomName = findViewById(R.id.gift_info);
        mIvThum = findViewById(R.id.iv_gift_icon);
        tvTitle = findViewById(R.id.tv_title);
    }


    @Override
    public void bindData() {
        String json = new String(v2TIMMessage.getCustomElem().getData());

        try {
            JSONObject jsonObject = new JSONObject(json);
            room_num = jsonObject.getString("room_num");
            // source is optional, and has is checked first because getString would throw if the
            // key were absent.
            if (jsonObject.has("source")) {
                source = jsonObject.getString("source");
            }

            if (v2TIMMessage.isSelf()){
                tvTitle.setText("邀请TA进入房间");
            }else {
                tvTitle.setText("邀请你进入房间");
            }

            String name = jsonObject.getString("name");
            String thumb = jsonObject.getString("thumb");
            showText(name);
            ImgLoader2.INSTANCE.loadImg(mContext, thumb, mIvThum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showText(String roomName) {
        String all = "我在" + roomName + "中，快来找我玩";
        SpannableString spannableString = new SpannableString(all);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2091"));
        // indexOf usually finds the room name right after the two-character prefix: for a
        // 4-character name start is 2 and end is 6. An empty name gives an empty span at 0.
        int start = all.indexOf(roomName);
        int end = start + roomName.length();
        // 创建样式
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        spannableString.setSpan(colorSpan, start, end, 0);
        // 将内容应用到 TextView
        tvRoomName.setMovementMethod(LinkMovementMethod.getInstance());
        tvRoomName.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        // 进入房间
        if (v2TIMMessage != null) {
            // A message sent by the current user, or no message at all, passes an empty string
            // instead of a sender id.
            if (TextUtils.equals(v2TIMMessage.getSender(), CommonInfoProvider.getImId())) {
                Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", "");
            } else {
                Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", v2TIMMessage.getSender());
            }
        } else {
            Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", "");
        }
    }


    @Override
    protected void getRightBackGround(DrawableListener listener) {
        // Unlike the game invite, own and received messages get different bubble drawables.
        listener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_right));
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        listener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_left));
    }


}

/*
 * Shows an invitation to play a game in a room and joins that room when tapped. bindData reads
 * room_num, game_name and game_icon from the custom element JSON. It keeps room_num in a field for
 * onClick, which calls Navigator.navToJoinLiveChatRoom with the constant "19". When another user
 * sent the message, onClick also passes that sender's id.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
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

public class MsgViewHolderRoomGameInvite extends TViewHolder {


    /**
     * Holds the value from the last bind that got this far; if parsing fails before it is set, a
     * tap uses the previous value, or null.
     */
    private String room_num;
    private TextView tvDesc;
    private ImageView mIvThum;

    public MsgViewHolderRoomGameInvite(ViewGroup vg) {
        super(vg);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_room_game_invate;
    }

    @Override
    protected void inflate() {
        tvDesc = findViewById(R.id.tv_desc);
        mIvThum = findViewById(R.id.iv_game_icon);
    }

    @Override
    public void bindData() {

        String json = new String(v2TIMMessage.getCustomElem().getData());

        try {
            JSONObject jsonObject = new JSONObject(json);
            room_num = jsonObject.getString("room_num");
            String game_name = jsonObject.getString("game_name");
            String game_icon = jsonObject.getString("game_icon");
            // The game name is appended to a fixed prefix; a missing game_name or game_icon
            // throws, leaving the text and icon from an earlier bind.
            tvDesc.setText("快来一起玩" + game_name);
            ImgLoader2.INSTANCE.loadImg(mContext, game_icon, mIvThum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // 进入房间
        if (v2TIMMessage != null){
            // When the current user sent the message, or there is no message, an empty string is
            // passed as the last argument instead of a sender id.
            if (TextUtils.equals(v2TIMMessage.getSender(), CommonInfoProvider.getImId())){
                Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", "");
            }else {
                Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", v2TIMMessage.getSender());
            }
        }else {
            Navigator.navToJoinLiveChatRoom(mContext, room_num, "19", "");
        }
    }

    @Override
    protected void getRightBackGround(DrawableListener listener) {
        // Left and right use the same drawable, so the bubble looks the same for either sender.
        listener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_room_game_invate));
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        listener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_room_game_invate));
    }


}

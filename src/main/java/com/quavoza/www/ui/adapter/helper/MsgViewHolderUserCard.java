/*
 * Shows a user card built from the message's custom element JSON. bindData reads im_id, avatar,
 * member_no and nickName, loads the avatar, and fills the name and ID texts. A tap on the row,
 * routed here by the base class, opens the home page of the stored im_id. The base bubble
 * backgrounds are replaced with this card's own drawables.
 */
package com.quavoza.www.ui.adapter.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.FixCircleGifView;
import com.quavoza.www.util.ImgLoader2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户名片消息ViewHolder，需要显示头像
 */
public class MsgViewHolderUserCard extends TViewHolder {

    private FixCircleGifView avatar;
    private TextView mTvName;
    private TextView mTvMemberNo;
    private String imId;

    public MsgViewHolderUserCard(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(View v) {
        // Uses the imId from the last bindData that reached im_id; it is null if none has.
        Navigator.navToUserHome(mContext, imId);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_user_card;
    }

    @Override
    protected void inflate() {
        avatar = itemView.findViewById(R.id.avatar);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvMemberNo = itemView.findViewById(R.id.tv_member_no);
    }

    @Override
    public void bindData() {
        // The bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getString throws on a missing key, so parsing stops there. im_id is read first, and
            // the freshly inflated views for later fields keep their layout defaults.
            imId = jsonObject.getString("im_id");
            String face = jsonObject.getString("avatar");
            String memberNo = jsonObject.getString("member_no");
            String nickName = jsonObject.getString("nickName");
            ImgLoader2.INSTANCE.loadImg(mContext, face, avatar);
            // For example, member_no 1024 shows as ID:1024.
            mTvMemberNo.setText("ID:" + memberNo);
            mTvName.setText(nickName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getRightBackGround(DrawableListener listener) {
        listener.getDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_p2p_msg_right_bg));
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
        listener.getDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_p2p_msg_left_bg));
    }
}

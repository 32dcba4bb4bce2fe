/*
 * Shows an in-app activity card. bindData parses the custom element's JSON into a
 * MsgP2pActivityBean, fills in the thumbnail, title and description, and keeps the type, web url
 * and room number in fields for onClick to use later. onClick picks an action by type: type 1
 * opens an in-app page, 2 posts a web event, 3 joins a live chat room and 4 opens the system
 * browser. The layout and bubble background depend on whether the current user sent the message.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.MsgP2pActivityBean;
import com.quavoza.www.eventbus.MsgShowWebEvent;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderAppActivity extends TViewHolder {
    private TextView tvRoomName, tvTitle;
    private ImageView mIvThum;
    //1眼前，2新窗口，3连麦，4外站
    private int type;
    private String webUrl;
    private String room_num;

    public MsgViewHolderAppActivity(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        // Reads v2TIMMessage, so the message must already be set when the layout is chosen; own
        // messages use the right-side gift layout, others the left.
        if (v2TIMMessage.isSelf()) {
            return R.layout.item_p2p_msg_gift;
        } else {
            return R.layout.item_p2p_msg_gift_left;
        }
    }

    @Override
    protected void inflate() {
        tvRoomName = findViewById(R.id.gift_info);
        mIvThum = findViewById(R.id.iv_gift_icon);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void bindData() {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return;
        }
        MsgP2pActivityBean bean = new Gson().fromJson(new String(customElem.getData()), MsgP2pActivityBean.class);
        ImgLoader2.INSTANCE.loadImg(AppContext.mContext, bean.getActivity_img(), mIvThum);
        tvTitle.setText(bean.getTitle());
        tvRoomName.setText(bean.getDesc());

        // These fields persist between calls and are overwritten on each successful bind, so an
        // early return above leaves the previous values in place; type values other than 1 to 4
        // make onClick do nothing.
        type = bean.getType();
        webUrl = bean.getWeb_url();
        room_num= bean.getRoom_num();
    }

    @Override
    public void onClick(View v) {
        if (type == 1){
            if (TextUtils.isEmpty(webUrl)) return;
            Navigator.navToHtml(mContext, webUrl);
        }else if (type == 2){
            if (TextUtils.isEmpty(webUrl)) return;
            EventBus.getDefault().post(new MsgShowWebEvent(webUrl));
        }else if (type == 3){
            if (v2TIMMessage != null) {
                // When the current user sent the card, an empty peer id is passed; otherwise the
                // sender's id goes along with the room number and the fixed "10" argument.
                if (TextUtils.equals(v2TIMMessage.getSender(), CommonInfoProvider.getImId())) {
                    Navigator.navToJoinLiveChatRoom(mContext, room_num, "10", "");
                } else {
                    Navigator.navToJoinLiveChatRoom(mContext, room_num, "10", v2TIMMessage.getSender());
                }
            } else {
                Navigator.navToJoinLiveChatRoom(mContext, room_num, "10", "");
            }
        }else if (type == 4){
            if (TextUtils.isEmpty(webUrl)) return;
            AppUtil.openDefaultBrowser(mContext, webUrl);
        }
    }


    @Override
    protected void getRightBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_right));
    }

    @Override
    protected void getLeftBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_left));
    }
}

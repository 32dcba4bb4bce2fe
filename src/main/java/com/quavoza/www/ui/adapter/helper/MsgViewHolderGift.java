/*
 * Shows a gift message. bindData parses the custom element's JSON into a ChatGiftBean and loads
 * the gift icon. It titles the card as sent or received by comparing the sender with the current
 * user's IM id. It then builds a line with the gift name, the count and, when both numbers parse,
 * the total value. The layout and bubble background follow which side sent the message.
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
import com.quavoza.www.net.bean.resp.ChatGiftBean;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;

public class MsgViewHolderGift extends TViewHolder {

    private TextView giftInfo, tvTitle;
    private ImageView ivGiftIcon;

    public MsgViewHolderGift(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        if (v2TIMMessage.isSelf()) {
            return R.layout.item_p2p_msg_gift;
        } else {
            return R.layout.item_p2p_msg_gift_left;
        }
    }

    @Override
    protected void inflate() {
        giftInfo = findViewById(R.id.gift_info);
        ivGiftIcon = findViewById(R.id.iv_gift_icon);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void bindData() {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return;
        }
        ChatGiftBean bean = new Gson().fromJson(new String(customElem.getData()), ChatGiftBean.class);
        ImgLoader2.INSTANCE.loadImg(AppContext.mContext, bean.getGift_icon(), ivGiftIcon);
        StringBuilder gift_info = new StringBuilder();
        if (TextUtils.equals(v2TIMMessage.getSender(), CommonInfoProvider.getImId())) {
            tvTitle.setText("送出礼物");
        }else{
            tvTitle.setText("收到礼物");
        }
        gift_info.append(bean.getGift_name());
        gift_info.append("x");
        gift_info.append(bean.getCount());
        // Both numbers are parsed before anything is appended, so a null or non-numeric count or
        // diamond value drops the whole value suffix and leaves only name and count; for count "3"
        // and diamond "20" the line reads namex3价值60Y豆.
        try {
            int count = Integer.parseInt(bean.getCount());
            long gift_price = Long.parseLong(bean.getDiamond());
            gift_info.append("价值");
            // The int count is widened to long, so the product is computed in long arithmetic.
            gift_info.append(count * gift_price);
            gift_info.append("Y豆");
        } catch (Exception e) {
        }
        giftInfo.setText(gift_info);
    }

    @Override
    protected void getLeftBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_left));
    }

    @Override
    protected void getRightBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(getDrawableFromId(R.drawable.bg_p2p_base_custom_right));
    }

    @Override
    public void onClick(View v) {

    }
}

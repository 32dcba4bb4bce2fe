/*
 * Renders a centered, system-style notice in the chat list from a JSON custom message, for the
 * streak interruption and recovery states. The constructor fixes one of three display types.
 * inflate centers the row and hides the avatars and the status icon. bindData decodes the payload
 * with Gson, shows the row only when the payload uid matches the current IM id, and fills the text
 * through showTextView. Tapping the text posts a MsgShowWebEvent on the default EventBus that
 * carries the payload URL.
 */
package com.quavoza.www.ui.adapter.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.quavoza.www.R;
import com.quavoza.www.bean.MsgViewActivationBean;
import com.quavoza.www.eventbus.MsgShowWebEvent;
import com.quavoza.www.util.CommonInfoProvider;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderInterrupt extends TViewHolder {


    private TextView tvContent;
    /**
     * Selects the notice template in bindData, where 1, 2 and 3 each pick one text; with any other
     * value the text is not set, so it keeps whatever an earlier bind left.
     */
    private int type;

    public MsgViewHolderInterrupt(ViewGroup vg, int type) {
        super(vg);
        this.type = type;
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_interrupt;
    }

    @Override
    protected void inflate() {
        tvContent = findViewById(R.id.tv_content);
        layoutMsgParent.setGravity(Gravity.CENTER);
        mIvMsgStatus.setVisibility(View.GONE);
        avatarRight.setVisibility(View.GONE);
        avatarLeft.setVisibility(View.GONE);
    }

    @Override
    public void bindData() {

        // With no custom element or no data, nothing below runs, so the row keeps the visibility
        // and text from its previous bind.
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            Gson gson = new Gson();
            // Gson returns null here for an empty payload, and that case returns early without
            // changing any view.
            MsgViewActivationBean bean = gson.fromJson(new String(customElem.getData()), MsgViewActivationBean.class);
            if (bean == null) {
                return;
            }
            // The uid is turned into a string with String.valueOf so it can be compared with the
            // IM id; on a mismatch both the text and the whole item are hidden.
            if (TextUtils.equals(String.valueOf(bean.getUid()), CommonInfoProvider.getImId())) {
                itemView.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                if (type == 1) {
                    showTextView("互聊中断，当天起再聊3天恢复云朵精灵", "续云朵");
                } else if (type == 2) {
                    showTextView("互聊中断," + bean.getCount() + "天内开始互聊,且连续互聊3天恢复", "续云朵");
                } else if (type == 3) {
                    showTextView("已连续互聊3天，成功恢复" + bean.getCount() + "天能量", "去查看");
                }

                // The listener captures this bind's bean, so a rebind replaces it and a tap always
                // uses the current payload's URL; an empty or null URL makes the tap do nothing.
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            EventBus.getDefault().post(new MsgShowWebEvent(bean.getUrl()));
                        }
                    }
                });
            } else {
                tvContent.setVisibility(View.GONE);
                itemView.setVisibility(View.GONE);
            }
        }

    }

    private void showTextView(String text1, String text2) {
        String all = text1 + text2;
        SpannableString spannableString = new SpannableString(all);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F9288A"));
        // indexOf returns the first occurrence, so the styled range covers the appended text2 only
        // when text1 does not already contain it; with a 20-character text1 and a 3-character
        // text2, start is 20 and end is 23.
        int start = all.indexOf(text2);
        int end = start + text2.length();
        // 创建样式
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        spannableString.setSpan(colorSpan, start, end, 0);
        // 将内容应用到 TextView
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    protected void getLeftBackGround(DrawableListener listener) {
    }

    @Override
    protected void getRightBackGround(DrawableListener listener) {
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Renders a fixed anti-fraud notice in the chat list. bindData builds the text with two colour
 * spans, and tapping it opens an in-app web page through Navigator. The avatars and status icon
 * are hidden and both bubble backgrounds are transparent, so the notice stands apart from normal
 * messages; the message content is never read.
 */
package com.quavoza.www.ui.adapter.helper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;

public class MsgViewHolderAntiFraud extends TViewHolder {
    private TextView mTvContent;

    public MsgViewHolderAntiFraud(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_anti_fraud;
    }

    @Override
    protected void inflate() {
        avatarLeft.setVisibility(View.GONE);
        avatarRight.setVisibility(View.GONE);
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindData() {
        SpannableStringBuilder builder = new SpannableStringBuilder("谨防诱导打赏和网络诈骗，注意隐私和财产安全；一切以投资、理财、炒币等赚钱理由，要求加微信或下载其他软件，涉嫌诈骗，请立即举报。   《防诈骗指南》");
        // The offsets are hard-coded against the text: 0 to 63 covers the warning through its
        // final full stop, and 63 to 73 covers the three spaces and the guide title, 73 being the
        // full length. Editing the text without updating them shifts the colours or throws
        // IndexOutOfBoundsException.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#262626")), 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C55")), 63, 63 + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(builder);
        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navToHtml(mContext, "https://api.example/api/v1/article/15");
            }
        });
        mIvMsgStatus.setVisibility(View.GONE);
    }

    @Override
    protected void getLeftBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.trans_bg));
    }

    @Override
    protected void getRightBackGround(DrawableListener drawableListener) {
        drawableListener.getDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.trans_bg));
    }

    @Override
    public void onClick(View v) {

    }
}

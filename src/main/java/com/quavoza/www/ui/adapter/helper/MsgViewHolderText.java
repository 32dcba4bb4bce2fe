/*
 * Renders a text message in the bubble by passing the TextView and raw text to FaceManager, and
 * lets a long press copy the shown text to the clipboard with a toast.
 */
package com.quavoza.www.ui.adapter.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.chat.component.face.FaceManager;
import com.quavoza.www.util.ToastManager;

/**
 * 文本消息ViewHolder
 */
public class MsgViewHolderText extends TViewHolder {

    private String text;

    private TextView mTvContent;

    public MsgViewHolderText(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_text;
    }

    @Override
    protected void inflate() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindData() {

        // Expects the message to carry a text element; the raw text is kept in the text field.
        text = v2TIMMessage.getTextElem().getText();
        FaceManager.handlerImgEmojiText(mTvContent, text, false);

        // The content view is freshly inflated on each bind, so this listener is set on the new
        // TextView every time.
        mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        // Copies the TextView's current text, as set by FaceManager, rather than
                        // the raw text field.
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", mTvContent.getText().toString()));
                        ToastManager.showShort("复制成功");
                    }
                } catch (Exception e) {

                }
                // Returns true even when no clipboard exists or copying throws, so the long press
                // is always consumed.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}

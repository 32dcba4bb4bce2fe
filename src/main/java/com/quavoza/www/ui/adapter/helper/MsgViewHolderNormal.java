/*
 * Fallback holder for messages this client cannot render; it always shows the same fixed notice.
 * It also declares a nested DrawableListener callback that receives one Drawable.
 */
package com.quavoza.www.ui.adapter.helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavoza.www.R;

public class MsgViewHolderNormal extends TViewHolder {



    public MsgViewHolderNormal(ViewGroup vg) {
        super(vg);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_normal;
    }

    private TextView mTvContent;
    @Override
    protected void inflate() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindData() {
        // The text is fixed and never reads the message content.
        mTvContent.setText("当前版本不支持，请升级后查看~");
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A single-method callback through which a Drawable is handed back.
     */
    public interface DrawableListener {
        void getDrawable(Drawable drawable);
    }
}

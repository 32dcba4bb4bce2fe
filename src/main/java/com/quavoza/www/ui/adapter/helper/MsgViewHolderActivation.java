/*
 * Shows a custom IM message as a clickable image. bindData decodes the custom element's bytes as
 * JSON into a MsgViewActivationBean and sets a click on the background image that posts a
 * MsgShowWebEvent with the bean's url on the default EventBus. The bubble backgrounds and the
 * holder-wide onClick are left empty.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.quavoza.www.R;
import com.quavoza.www.bean.MsgViewActivationBean;
import com.quavoza.www.eventbus.MsgShowWebEvent;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderActivation extends TViewHolder {
    private ImageView ivBg;


    public MsgViewHolderActivation(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_activation;
    }

    @Override
    protected void inflate() {
        ivBg  = findViewById(R.id.iv_bg);
    }

    @Override
    public void bindData() {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return;
        }
        MsgViewActivationBean bean = new Gson().fromJson(new String(customElem.getData()), MsgViewActivationBean.class);
        // Gson returns null for an empty payload, and then no click listener is set.
        if (bean == null) return;
        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is checked at click time, so an empty url makes the click do nothing.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    EventBus.getDefault().post(new MsgShowWebEvent(bean.getUrl()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void getLeftBackGround(DrawableListener drawableListener) {

    }

    @Override
    protected void getRightBackGround(DrawableListener drawableListener) {

    }
}

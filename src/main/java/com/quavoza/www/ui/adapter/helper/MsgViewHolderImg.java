/*
 * Shows an image message as a thumbnail and opens the full image on tap. bindData scans the image
 * element's variants and sizes the view to the thumbnail's reported width and height. It loads the
 * thumbnail with Glide, or a placeholder when there is none. It then sets a click that passes the
 * original url to Navigator's image viewer.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;

import java.util.List;

public class MsgViewHolderImg extends TViewHolder {
    private ImageView mIvImg;

    public MsgViewHolderImg(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_img;
    }

    @Override
    protected void inflate() {
        mIvImg = findViewById(R.id.iv_img);
    }

    @Override
    public void bindData() {
        V2TIMImageElem imageElem = v2TIMMessage.getImageElem();
        V2TIMImageElem.V2TIMImage thumImage = null, origin = null;
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        // Only the thumbnail and original variants are kept; if several share a type, the last one
        // in the list wins.
        for (V2TIMImageElem.V2TIMImage image : imageList) {
            if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                thumImage = image;
            } else if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                origin = image;
            }
        }
        String originImagePath = origin != null ? origin.getUrl() : null;
        // With no original url the viewer gets the thumbnail url, and with neither image it gets
        // null.
        if (TextUtils.isEmpty(originImagePath) && thumImage != null) {
            originImagePath = thumImage.getUrl();
        }
        if (thumImage != null) {
            //调整图片大小
            int height = thumImage.getHeight();
            int width = thumImage.getWidth();
            ViewGroup.LayoutParams layoutParams = mIvImg.getLayoutParams();
            if (layoutParams != null) {
                // The thumbnail's width and height go straight into the layout params, which are
                // in pixels, with no scaling.
                layoutParams.height = height;
                layoutParams.width = width;
            }
            mIvImg.setLayoutParams(layoutParams);
            Glide.with(mContext)
                    .load(thumImage.getUrl())
                    .into(mIvImg);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_common_placeholder)
                    .into(mIvImg);
        }
        // Copied into a final local so the anonymous listener can capture it.
        final String originUrl = originImagePath;
        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navToShowImage(mContext, originUrl);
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

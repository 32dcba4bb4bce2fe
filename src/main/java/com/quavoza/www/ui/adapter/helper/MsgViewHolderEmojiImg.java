/*
 * Shows an emoji message whose custom-element JSON holds an animation url and a result image url.
 * bindData chooses the display by how the url ends. An SVGA file plays in the SVGA view and, once
 * finished, is replaced by the result image or a placeholder. A gif is loaded as an animated
 * image, any other url as a still image, and an empty url shows the placeholder. Each branch sets
 * the visibility of both views, so only one of them is shown.
 */
package com.quavoza.www.ui.adapter.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.EmojiBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.SVGAAnimateLoader;

import java.lang.ref.WeakReference;

public class MsgViewHolderEmojiImg extends TViewHolder {
    private ImageView mIvImg;
    private SVGAImageView iv_svga_img;
    public MsgViewHolderEmojiImg(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        return R.layout.item_p2p_msg_emoji_img;
    }

    @Override
    protected void inflate() {
        mIvImg = findViewById(R.id.iv_img);
        iv_svga_img = findViewById(R.id.iv_svga_img);
    }

    @Override
    public void bindData() {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return;
        }
        EmojiBean bean = new Gson().fromJson(new String(customElem.getData()), EmojiBean.class);
        String url = bean.url;
        String result = bean.result;
        // A null or empty url skips the suffix checks and goes to the placeholder branch at the
        // end.
        if (!TextUtils.isEmpty(url)) {
            // The match is on the bare suffix and is case-sensitive, so "a.SVGA" falls through to
            // the still-image branch.
            if(url.endsWith("svga")){
                mIvImg.setVisibility(View.GONE);
                iv_svga_img.setVisibility(View.VISIBLE);
                SVGAAnimateLoader.getInstance().loadSvga(url, new WeakReference<SVGAImageView>(iv_svga_img));
                iv_svga_img.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Runs after the SVGA animation ends; the views swap so the result image
                        // takes the animation's place, or the placeholder when result is empty.
                        iv_svga_img.setVisibility(View.GONE);
                        mIvImg.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result)) {
                            ImgLoader2.INSTANCE.loadImg(mContext, result, mIvImg);
                        }else{
                            ImgLoader2.INSTANCE.loadImg(mContext, R.mipmap.ic_common_placeholder, mIvImg);
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }else if (url.endsWith("gif")) {
                mIvImg.setVisibility(View.VISIBLE);
                iv_svga_img.setVisibility(View.GONE);
                ImgLoader2.INSTANCE.loadImgGifUrl(mContext, url, mIvImg);
            } else {
                mIvImg.setVisibility(View.VISIBLE);
                iv_svga_img.setVisibility(View.GONE);
                ImgLoader2.INSTANCE.loadImg(mContext, url, mIvImg);
            }
        } else {
            mIvImg.setVisibility(View.VISIBLE);
            iv_svga_img.setVisibility(View.GONE);
            ImgLoader2.INSTANCE.loadImg(mContext, R.mipmap.ic_common_placeholder, mIvImg);
        }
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

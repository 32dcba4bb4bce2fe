/*
 * Shows a round avatar image with an optional frame drawn over it: an SVGA animation, an MP4
 * played in an AnimView, or a static image. setAvatar looks a dress id up through DressUtils and
 * fetches the file through GifCacheUtil, while setAvatarFromUrl takes the frame URL directly. Each
 * keeps its own last value (svgaId, svgaUrl), so a repeat call does not reload the frame.
 * removeBorder tears every frame kind down and clears both keys, and it also runs on detach.
 * addVapBorder and removeVapBorder first remove any existing anim_avatar view, so the root holds
 * at most one.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimView;
import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.net.bean.RespConfigInit;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.DressUtils;
import com.quavoza.www.util.GifCacheUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.SVGAAnimateLoader;
import com.quavoza.www.util.ViewUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.List;

public class AvatarView extends ConstraintLayout {
    private ConstraintLayout rootView;
    public FixCircleImageView mIvAvatar;
    public SVGAImageView mIvBorder;
    public ImageView ivPngBorder;
    /**
     * When no dress is set, true gives the avatar a 2dp white ring instead of a 1dp transparent
     * one.
     */
    public boolean isShowBorder = false;
    private Context context;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflates layout_avatar into this view and keeps references to the root, the avatar, the SVGA
     * frame view and the static frame view for the methods below and for callers.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_avatar, this);

        rootView = (ConstraintLayout) findViewById(R.id.root_view);
        mIvAvatar = (FixCircleImageView) findViewById(R.id.iv_avatar);
        mIvBorder = (SVGAImageView) findViewById(R.id.lottie_border);
        ivPngBorder = (ImageView) findViewById(R.id.iv_png_border);
    }

    public void setEmptyAvatar(int resId) {
        ImgLoader2.INSTANCE.loadImg(context, resId, mIvAvatar);
    }

    public void setAvatar(String url) {
        setAvatar(url, "");
    }

    /**
     * Last frame URL applied by setAvatarFromUrl; the next dress is compared with it so that the
     * same frame is not loaded again.
     */
    String svgaUrl;
    /**
     * Last dress id applied by setAvatar. It is compared on each call and checked again when an
     * SVGA decode finishes, so a stale result is dropped.
     */
    String svgaId;

    /**
     * Picks the frame by the suffix of the dress URL: .svga plays in mIvBorder, .mp4 plays in a
     * fresh AnimView, any other non-empty value loads as a static image, and an empty value
     * removes the frame. Example: two calls with the same .svga URL load it once, but the avatar
     * image reloads on every call.
     */
    public void setAvatarFromUrl(String url, String dress) {
        ImgLoader2.INSTANCE.loadImg(context, url,
                mIvAvatar,
                "?imageMogr2/format/webp" + "/thumbnail/150x150/iradius/75");

        // An empty cached URL also lets an empty dress through, so removeBorder runs on every call
        // that has no dress.
        if (TextUtils.isEmpty(svgaUrl) || !TextUtils.equals(svgaUrl, dress)) {
            svgaUrl = dress;
            ivPngBorder.setVisibility(GONE);
            if (!TextUtils.isEmpty(dress) && dress.endsWith(".svga")) {
                removeVapBorder();
                mIvBorder.setVisibility(VISIBLE);
                SVGAAnimateLoader.getInstance().loadSVGACache(dress, new WeakReference<>(mIvBorder));
            } else if (!TextUtils.isEmpty(dress) && dress.endsWith(".mp4")) {
                mIvBorder.stopAnimation();
                mIvBorder.setImageBitmap(null);
                AnimView animView = addVapBorder();
                SVGAAnimateLoader.getInstance().loadVap(dress, new WeakReference<>(animView));
            } else if (!TextUtils.isEmpty(dress)) {
                removeVapBorder();
                mIvBorder.stopAnimation();
                mIvBorder.setImageBitmap(null);
                ivPngBorder.setVisibility(VISIBLE);
                ImgLoader2.INSTANCE.loadImg(context, dress, ivPngBorder);
            } else {
                removeBorder();
            }
        }
    }

    public void setAvatar(int resId) {
        ImgLoader2.INSTANCE.loadImg(context, resId, mIvAvatar);
    }


    /**
     * Looks the dress id up and picks the frame by the suffix of its svga_url; an empty id or "0"
     * means no frame. If the bean is missing, has no svga_url, or ends in neither .svga nor .mp4,
     * the current frame is left untouched.
     */
    public void setAvatar(String url, String dress) {
        ImgLoader2.INSTANCE.loadImg(context, url,
                mIvAvatar,
                "?imageMogr2/format/webp" + "/thumbnail/150x150/iradius/75");

        // Same non-empty dress as last time: the running frame is kept and only the avatar's
        // border is reset to 1dp transparent.
        if (!TextUtils.isEmpty(svgaId) && TextUtils.equals(svgaId, dress)) {
            FixCircleImageView avatar = mIvAvatar;
            if (avatar != null) {
                if (isShowBorder) {
                    avatar.setBorderWidth(DpUtil.dp2px(1f));
                    avatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.transparent));
                } else {
                    avatar.setBorderWidth(DpUtil.dp2px(1f));
                    avatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.transparent));
                }
            }
            return;
        }

        // Stored before the async loads start, so their callbacks can tell whether a newer call
        // has replaced this dress.
        svgaId = dress;
        if (mIvBorder != null) {
            // removeBorder also sets svgaId back to null, so a no-frame state never matches the
            // early return above.
            if (TextUtils.isEmpty(dress) || TextUtils.equals(dress, "0")) {
                removeBorder();
                // Posted after removeBorder's own posts, which set the border width to 0, so this
                // width is applied after that reset.
                ViewUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowBorder) {
                            mIvAvatar.setBorderWidth(DpUtil.dp2px(2f));
                            mIvAvatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            mIvAvatar.setBorderWidth(DpUtil.dp2px(1f));
                            mIvAvatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.transparent));
                        }
                    }
                });
            } else {
                RespConfigInit.DressListBean dressListBean = DressUtils.queryDressById(dress);
                if (dressListBean != null && !TextUtils.isEmpty(dressListBean.svga_url)) {
                    if (dressListBean.svga_url.endsWith(".svga")) {
                        if (mIvBorder != null) {
                            mIvBorder.stopAnimation(true);
                            mIvBorder.setImageBitmap(null);
                        }
                        // The old SVGA is cleared at once, but any MP4 frame stays until the new
                        // decode completes and removeVapBorder runs.
                        GifCacheUtil.getAvatarFile(dress, dressListBean.svga_url, new CommonCallback<File>() {
                            @Override
                            public void callback(File e) {
                                if (e == null) {
                                    return;
                                }
                                SVGAParser parser;
                                try {
                                    parser = new SVGAParser(context);
                                    parser.decodeFromInputStream(new FileInputStream(e.getAbsolutePath()), "svgaUrl", new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity mVideoItem) {
                                            // A later setAvatar may have changed svgaId while the
                                            // file was fetched or decoded, so only the latest
                                            // dress is shown.
                                            if (!TextUtils.equals(svgaId, dress)) {
                                                return;
                                            }
                                            if (mIvBorder != null) {
                                                mIvBorder.setVisibility(VISIBLE);
                                                mIvBorder.setVideoItem(mVideoItem);
                                                mIvBorder.startAnimation();
                                                // The animated frame takes the place of the avatar's
                                                // own border.
                                                mIvAvatar.setBorderWidth(0);
                                            }
                                            removeVapBorder();
                                        }

                                        @Override
                                        public void onError() {
                                            // 失败
                                        }
                                    }, true, new SVGAParser.PlayCallback() {
                                        @Override
                                        public void onPlay(List<? extends File> list) {

                                        }
                                    }, dress);
                                } catch (FileNotFoundException fileNotFoundException) {
                                    fileNotFoundException.printStackTrace();
                                }
                            }
                        });


                    } else if (dressListBean.svga_url.endsWith(".mp4")) {
                        mIvBorder.stopAnimation(true);
                        mIvBorder.setImageBitmap(null);
                        // The new AnimView replaces any earlier one at once and plays the fetched
                        // file when it arrives; addVapBorder has already set it to loop.
                        AnimView animView = addVapBorder();
                        GifCacheUtil.getAvatarFile(dress, dressListBean.svga_url, new CommonCallback<File>() {
                            @Override
                            public void callback(File e) {
                                if (e != null && animView != null) {
                                    animView.setVisibility(VISIBLE);
                                    animView.startPlay(e);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * The frame views are changed through runnables posted to the main handler, while the AnimView
     * is removed right away. Clearing both keys makes the next setAvatar or setAvatarFromUrl
     * reload even an unchanged dress.
     */
    public void removeBorder() {
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mIvAvatar != null) {
                    mIvAvatar.setBorderWidth(0);
                }
            }
        });
        if (mIvBorder != null) {
            ViewUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    mIvBorder.stopAnimation(true);
                    mIvBorder.setImageBitmap(null);
                    mIvBorder.setVisibility(GONE);
                }
            });
        }
        if (ivPngBorder != null) {
            ViewUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ivPngBorder.setVisibility(GONE);
                }
            });
        }
        removeVapBorder();
        svgaId = null;
        svgaUrl = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeBorder();
        super.onDetachedFromWindow();
    }


    public FixCircleImageView getAvatar() {
        return mIvAvatar;
    }


    /**
     * Stops and removes any existing anim_avatar view first, so the root never holds two. The new
     * view fills the root, loops Integer.MAX_VALUE times and takes that id so that it can be found
     * later; this method and removeVapBorder both lock on this view.
     */
    private synchronized AnimView addVapBorder() {
        View v = findViewById(R.id.anim_avatar);
        if (v != null) {
            if (v instanceof AnimView) {
                ((AnimView) v).stopPlay();
            }
            rootView.removeView(v);
        }
        AnimView animView = new AnimView(context);
        animView.setLoop(Integer.MAX_VALUE);
        animView.setId(R.id.anim_avatar);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout
                .LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        rootView.addView(animView, layoutParams);

        return animView;
    }

    /**
     * Stops and removes the anim_avatar view if there is one, and does nothing when there is none.
     */
    private synchronized void removeVapBorder() {
        View v = findViewById(R.id.anim_avatar);
        if (v != null) {
            if (v instanceof AnimView) {
                ((AnimView) v).stopPlay();
            }
            rootView.removeView(v);
        }
    }


}

/*
 * Connects PictureSelector's image-loading hooks to Glide through one shared instance that is
 * created on first use. Each load method first checks the context with ActivityCompatHelper and
 * returns without loading when the check fails, so nothing is loaded into a context it rejects.
 * The album-cover and grid loads decode at fixed sizes and centre-crop, while the other load
 * methods take the size from the view or from the caller.
 */
package com.quavoza.www.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/** PictureSelector's image loading done by Glide. */
public class PictureGlideEngine implements ImageEngine {
    private static PictureGlideEngine instance;

    private PictureGlideEngine() {
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null. The second
     * check stops two threads that both passed the first check from each making an instance.
     */
    public static PictureGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (PictureGlideEngine.class) {
                if (instance == null) {
                    instance = new PictureGlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at maxWidth by maxHeight instead of measuring the ImageView.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as a Bitmap at 180 by 180 and centre-cropped to fill that
        // square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells use 200 by 200 with a centre crop, so thumbnails stay small whatever the
        // source size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming act on the request manager Glide keeps for this context, so every
        // load tied to that context is affected.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}

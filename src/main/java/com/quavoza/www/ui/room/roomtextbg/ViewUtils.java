/*
 * Loads a remote image with Glide and sets it as a view's background, either as a plain
 * BitmapDrawable or as a nine-patch built from the bitmap. The two shorter overloads pass false
 * for isNine and then for isClearBackground. Each view gets one Glide target, stored in the view's
 * tag under view_bg_tag. Later calls on the same view reuse that target, so Glide replaces the
 * target's earlier request and an older image cannot land after a newer one.
 */
package com.quavoza.www.ui.room.roomtextbg;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quavoza.common.glide.GlideApp;
import com.quavoza.www.R;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void setBackground(View view, String imgUrl) {
        setBackground(view, imgUrl, false);
    }

    public static void setBackground(View view, String imgUrl, boolean isNine) {
        setBackground(view, imgUrl, isNine, false);
    }

    public static void setBackground(View view, String imgUrl, boolean isNine, boolean isClearBackground) {
        // A reused target keeps the isNine and isClearBackground values from the call that first
        // created it.
        Object bgObject = view.getTag(R.id.view_bg_tag);
        boolean needNew = true;
        if (bgObject instanceof Target) {
            needNew = false;
        }
        if (needNew) {
            bgObject = new SimpleTarget<Bitmap>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // With isClearBackground set, the old background is removed as soon as the
                    // load starts, so the view shows nothing until the new image arrives.
                    if (isClearBackground) {
                        view.setBackground(null);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (isNine) {
                        NinePatchDrawable ninePatchDrawable = NinePatchChunk.create9PatchDrawable(view.getContext(), resource, null);
                        view.setBackground(ninePatchDrawable);
                    } else {
                        view.setBackground(new BitmapDrawable(resource));
                    }
                }
            };
            view.setTag(R.id.view_bg_tag, bgObject);
        }
        // The URL goes through ImageDomainUtils.replaceDomain before loading, and dontTransform
        // means no crop or scale is applied before the bitmap becomes the background.
        GlideApp.with(view.getContext())
                .asBitmap()
                .placeholder(null)
                .load(ImageDomainUtils.INSTANCE.replaceDomain(imgUrl))
                .dontAnimate()
                .dontTransform()
                .into((Target) bgObject);
    }
}

/*
 * Each constructor stores the placeholder drawable, sets its starting bounds and starts one Glide
 * request. The loaded picture, layered under text by getNewDrawable when content is set, replaces
 * the drawable field that getDrawable, draw and getSize all read. When a width and height are
 * given, the picture is fitted to them and the TextView is only redrawn. When only a URL is given,
 * the size is worked out from the picture. getSize reserves the picture width plus 3dp and sets
 * line metrics around the picture's middle, and draw places the picture to match the vertical
 * alignment.
 */
package com.quavoza.www.ui.activity.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavoza.common.glide.GlideApp;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.ui.widget.view.diooto.tools.Utils;
import com.quavoza.www.ui.widget.view.planet.utils.SizeUtils;

import java.lang.ref.WeakReference;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * ImageSpan that loads its picture from a URL with Glide. It swaps the picture into its own
 * drawable field and redraws the TextView (lays it out again when only the URL was given, as the
 * size then comes from the picture); it can overlay text on the picture.
 */
public class CustomImageSpan extends ImageSpan {
    private String url;
    private String content;
    private int width;
    private int height;
    private Drawable drawable;
    /**
     * Weak so that a pending Glide callback does not keep the TextView alive; callbacks skip their
     * work once it is gone.
     */
    private WeakReference<TextView> reference;
    /**
     * Set while a request is in flight, so a second load call does nothing. It is cleared on
     * success, on failure, or when starting the request throws.
     */
    private boolean loading;

    public CustomImageSpan(Drawable b) {
        super(b);
        drawable = b;
    }

    public CustomImageSpan(Drawable b, TextView tv, String url) {
        super(b);
        this.url = url;
        reference = new WeakReference<>(tv);
        drawable = b;
        // height is still 0 here, so the placeholder is 55dp wide and has no height until the
        // loaded picture sets new bounds.
        getDrawable().setBounds(0, 0, UIUtil.dip2px(tv.getContext(), 55), height);
        loadPicAsyncNoWidthHeight();
    }

    public CustomImageSpan(Drawable b, TextView tv, String url, int width, int height) {
        super(b);
        this.url = url;
        reference = new WeakReference<>(tv);
        this.width = width;
        this.height = height;
        drawable = b;
        getDrawable().setBounds(0, 0, width, height);
        loadPicAsync();
    }

    public CustomImageSpan(Drawable b, TextView tv, String url, String content, int width, int height) {
        super(b);
        // Text drawn over the loaded picture by getNewDrawable.
        this.content = content;
        this.url = url;
        reference = new WeakReference<>(tv);
        this.width = width;
        this.height = height;
        drawable = b;
        getDrawable().setBounds(0, 0, width, height);
        loadPicAsync();
    }

    private void loadPicAsyncNoWidthHeight() {
        if (!loading && !TextUtils.isEmpty(url) && reference.get() != null) {
            // Glide refuses loads for a destroyed Activity, so the request is skipped when the
            // TextView belongs to one.
            if (isDestroyedActivity(reference.get().getContext())) {
                return;
            }
            try {
                loading = true;
                GlideApp.with(reference.get())
                        .asDrawable()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .dontTransform()
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                loading = false;
                                // Returning false lets Glide go on with its usual failure
                                // handling, and the placeholder stays in place.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                loading = false;
                                TextView textView = reference.get();
                                if (textView != null && drawable != null) {
                                    drawable = getNewDrawable(textView, drawable);
                                    CustomImageSpan.this.drawable = drawable;
                                    // Sizes by how many 15px units fit in the picture's minimum
                                    // height. Example: min height 45 and width 120 give aa=3,
                                    // bb=0, so the result is 40dp × 15dp. A remainder makes it
                                    // 17dp tall. A picture under 15px counts as one unit.
                                    int aa = Math.max(1, drawable.getMinimumHeight() / 15);
                                    int bb = drawable.getMinimumHeight() % 15;
                                    CustomImageSpan.this.drawable.setBounds(0, 0, UIUtil.dip2px(textView.getContext(), drawable.getIntrinsicWidth() / aa), UIUtil.dip2px(textView.getContext(), bb == 0 ? 15 : 17));
                                    // The size changed, so the text is laid out again, not only redrawn.
                                    textView.post(() -> textView.setText(textView.getText()));
                                }
                                // Returning true marks the resource as handled, because the span
                                // keeps it in its own field and not in the Glide target.
                                return true;
                            }
                        })
                        .submit();
            } catch (Exception e) {
                loading = false;
                e.printStackTrace();
            }
        }
    }

    private boolean isDestroyedActivity(Context context) {
        return ((context instanceof Activity) && ((Activity) context).isDestroyed());
    }

    private void loadPicAsync() {
        if (!loading && !TextUtils.isEmpty(url) && reference.get() != null) {
            if (isDestroyedActivity(reference.get().getContext())) {
                return;
            }
            try {
                loading = true;
                // override makes Glide decode for the span's width and height, which are the same
                // bounds the picture gets after loading.
                GlideApp.with(reference.get())
                        .asDrawable()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .dontTransform()
                        .override(width, height)
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                loading = false;
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                loading = false;
                                TextView textView = reference.get();
                                if (textView != null && drawable != null) {
                                    drawable = getNewDrawable(textView, drawable);
                                    CustomImageSpan.this.drawable = drawable;
                                    CustomImageSpan.this.drawable.setBounds(0, 0, width, height);
                                    // The bounds match the placeholder's, so a redraw is enough
                                    // and no new layout is needed.
                                    textView.postInvalidate();
                                }
                                return true;
                            }
                        })
                        .submit();
            } catch (Exception e) {
                loading = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * When content is set, the picture and a TextDrawable are layered, with the text on top
     * because LayerDrawable draws in order. The text's x offset is 15dp + (picture width − 15dp −
     * 6dp)/2 + 1dp; at 2px per dp, a 200px picture gives 30 + 79 + 2 = 111px, and 10dp is passed
     * as padding. Without content the picture is returned as is.
     */
    private Drawable getNewDrawable(TextView textView, Drawable drawable) {
        if (!TextUtils.isEmpty(content)) {
            float textPadding = SizeUtils.dp2px(textView.getContext(), 1);
            int width = drawable.getIntrinsicWidth();
            float imgPadding = SizeUtils.dp2px(textView.getContext(), 15);
            float pandding = imgPadding + (width - imgPadding - SizeUtils.dp2px(textView.getContext(), 6)) / 2 + textPadding;
            float padding = SizeUtils.dp2px(textView.getContext(), 10);
            Drawable textDrawable = new TextDrawable(content, pandding, drawable.getIntrinsicHeight(), (int) padding);
            Drawable[] drawables = new Drawable[]{drawable, textDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            return layerDrawable;
        }
        return drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b == null) {
            return;
        }

        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // transY starts with the picture's bottom on the line bottom, and ALIGN_BASELINE lifts it
        // by the descent. ImageSpan(Drawable) defaults to ALIGN_BOTTOM, which here centres the
        // picture on the text. Example: with y=40, ascent=-30, descent=8 and bounds bottom 20, (48
        // + 10)/2 − 10 = 19.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            // When layout passes metrics, the line gets half the picture height above and below
            // its middle, raised by a quarter of the font height. Example: a 40px picture and a
            // 32px font give ascent −28 and descent 12.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int halfDrHeight = (rect.bottom - rect.top) / 2;
                int quarterFontHeight = fontHeight / 4;
                fm.ascent = -(halfDrHeight + quarterFontHeight);
                fm.top = fm.ascent;
                fm.bottom = halfDrHeight - quarterFontHeight;
                fm.descent = fm.bottom;
            }
            // The width is the picture's right edge plus a 3dp gap before the next character.
            return rect.right + (int) Utils.dip2px(AppContext.mContext, 3);
        }
        // With no drawable the span takes no width.
        return 0;
    }
}

package com.quavoza.www.util;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Animated emoticons drawn as image spans inside a text.
 */
public class GifEmoticonHelper {
    private static final GifEmoticonHelper INSTANCE = new GifEmoticonHelper();

    public static GifEmoticonHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Stops every animated emoticon in the view's text, so a recycled view runs no old animation.
     */
    public void stopGifEmoticon(TextView textView) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return;
        }
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            Drawable drawable = span.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
        }
    }
}

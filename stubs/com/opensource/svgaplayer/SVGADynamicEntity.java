// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): the images and texts that replace
// a movie's named layers. The stand-in keeps them by key; its renderer draws none.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, Object> dynamicImage = new HashMap<>();
    final Map<String, Object> dynamicText = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImage.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicText.put(forKey, layoutText);
    }

    public void clearDynamicObjects() {
        dynamicImage.clear();
        dynamicText.clear();
    }
}

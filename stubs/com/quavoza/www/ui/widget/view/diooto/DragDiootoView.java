// Stand-in for the Diooto image viewer library's page view: one picture, loaded from its URL.
package com.quavoza.www.ui.widget.view.diooto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Unlike the library's page view, this one cannot be dragged down to close; it only shows one
 * picture.
 */
public class DragDiootoView extends FrameLayout {
    private final ImageView imageView;

    public DragDiootoView(Context context) {
        this(context, null);
    }

    public DragDiootoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void displayImage(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }
}

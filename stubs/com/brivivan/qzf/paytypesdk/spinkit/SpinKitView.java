// Stand-in for the SpinKit loading-spinner view bundled (renamed) in the pay SDK; not its code.
package com.brivivan.qzf.paytypesdk.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate ProgressBar whose drawable is a {@link Sprite}. */
public class SpinKitView extends ProgressBar {
    private Sprite sprite;

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof Sprite) {
            sprite = (Sprite) d;
            if (getVisibility() == VISIBLE) {
                sprite.start();
            }
        }
    }

    @Override
    public Sprite getIndeterminateDrawable() {
        return sprite;
    }
}

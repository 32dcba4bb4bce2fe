/*
 * A centred, clickable text view that shows its state by transparency; drawableStateChanged runs
 * on each state change and sets the alpha.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button that dims while pressed and when disabled.
 */
public class TouchDownButton extends AppCompatTextView {

    public TouchDownButton(Context context) {
        this(context, null);
    }

    public TouchDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabled wins over pressed: 0.5 when disabled, else 0.7 while pressed, else fully
        // opaque.
        setAlpha(!isEnabled() ? 0.5f : isPressed() ? 0.7f : 1f);
    }
}

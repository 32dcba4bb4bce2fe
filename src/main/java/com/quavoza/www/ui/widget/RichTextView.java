/*
 * A text view that restyles a range of its current text. Each method wraps getText() in a new
 * SpannableString, adds spans over start to end, and sets the result back as the text. setRichText
 * applies colour and size in one pass and also adds a click span when a listener is present. The
 * click span calls the listener registered with setOnSpanClickListener, so the listener must be
 * set before setRichText for the range to become clickable.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RichTextView extends AppCompatTextView {
    /**
     * This field is checked only when setRichText runs. The click span reads the field at click
     * time, so swapping one non-null listener for another later still takes effect.
     */
    private OnSpanClickListener mListener;
    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(int start, int end, int color, int textSize) {
        // 富文本加载之前的文字
        CharSequence string = getText();
        // Only end is checked against the length. For example, with the text "Hello" (length 5),
        // end 5 passes while end 6 leaves the text unchanged. Empty text is also left alone.
        if (!TextUtils.isEmpty(string) && string.length() >= end) {
            SpannableString spanString = new SpannableString(string);

            // 富文本改变前景色
            ForegroundColorSpan layoutColor = new ForegroundColorSpan(color);
            // Passing true makes textSize a dp value, so 16 is scaled by the screen density.
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize, true);
            // EXCLUSIVE_EXCLUSIVE stops the spans from growing when text is inserted at either
            // edge of the range.
            spanString.setSpan(layoutColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(textSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 富文本点击监听
            if (mListener != null) {
                ClickableSpan clickLayout = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mListener.onClick();
                    }
                };
                // A ClickableSpan receives touches only under LinkMovementMethod. The movement
                // method stays set on the view after this call.
                setMovementMethod(LinkMovementMethod.getInstance());
                spanString.setSpan(clickLayout, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spanString);
        }
    }

    /**
     * Uses the same empty and end checks as setRichText but adds only the colour span.
     */
    public void changeColor(int start, int end, int color) {
        CharSequence string = getText();
        if (!TextUtils.isEmpty(string) && string.length() >= end) {
            SpannableString spanString = new SpannableString(string);

            ForegroundColorSpan layoutColor = new ForegroundColorSpan(color);
            spanString.setSpan(layoutColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(spanString);
        }
    }

    /**
     * Uses the same checks but adds only a dp-based size span.
     */
    public void changeSize(int start, int end, int textSize) {
        CharSequence string = getText();
        if (!TextUtils.isEmpty(string) && string.length() >= end) {
            SpannableString spanString = new SpannableString(string);

            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(textSize, true);
            spanString.setSpan(textSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(spanString);
        }
    }

    public void setOnSpanClickListener(OnSpanClickListener listener) {
        mListener = listener;
    }

    public interface OnSpanClickListener {
        void onClick();
    }
}

/*
 * Numeric edit text limited to a fixed length, read once from android:maxLength in the layout
 * attributes. When that attribute is missing or not positive, the length is 6. A length filter
 * enforces the limit. A text watcher passes the trimmed text to the registered listener whenever
 * its length equals the limit.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit field for a code of fixed length (6 by default, or android:maxLength). Once the code is
 * complete, the {@link OnTextFinishListener} gets it.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    private final int mMaxLength;
    private OnTextFinishListener mListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without an attribute set, as when the view is built in code, there is nothing to read,
        // and -1 selects the default.
        int max = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        // maxLength="4" gives 4, while an absent attribute or 0 gives 6.
        mMaxLength = max > 0 ? max : 6;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array with a single LengthFilter for the same
        // limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are trimmed before counting. The listener fires on every edit that leaves
                // the length at the limit, so editing a full code back to full length fires it
                // again.
                String text = s.toString().trim();
                if (mListener != null && text.length() == mMaxLength) {
                    mListener.onTextFinish(text, text.length());
                }
            }
        });
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mListener = listener;
    }
}

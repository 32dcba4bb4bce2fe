/*
 * Folds text to a line limit with an end ellipsis and toggles between that limit and no limit on
 * each click. mExpanded is the shared state: the click listener flips it, setMaxShowLines applies
 * a new limit only while folded, and setMyText always resets to folded.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to at most {@link #setMaxShowLines} lines, ending in "…"; a click shows it all, and
 * another folds it again.
 */
public class ShowAllTextView extends AppCompatTextView {

    /**
     * Integer.MAX_VALUE until setMaxShowLines runs, so by default nothing is folded.
     */
    private int mMaxShowLines = Integer.MAX_VALUE;
    private String mMyText;
    private boolean mExpanded;

    public ShowAllTextView(Context context) {
        this(context, null);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : mMaxShowLines);
        });
    }

    public void setMaxShowLines(int lines) {
        mMaxShowLines = lines;
        if (!mExpanded) {
            setMaxLines(lines);
        }
    }

    public void setMyText(String text) {
        mMyText = text;
        mExpanded = false;
        setMaxLines(mMaxShowLines);
        setText(text);
    }

    public String getMyText() {
        return mMyText;
    }
}

package com.quavoza.www.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Keeps a number field within [min, max]. An edit that would leave a number above max is refused
 * and the listener gets max to put in its place; other edits leaving a negative number below min or
 * no number are refused. A non-negative number below min is allowed so that it can still be typed
 * up to min. Deleting down to an empty field is allowed.
 */
public class InputFilterMinMax implements InputFilter {

    public interface OnOverMaxListener {
        void onOverMax(String max);
    }

    private final BigDecimal min;
    private final BigDecimal max;
    private final String maxText;
    private final OnOverMaxListener listener;

    public InputFilterMinMax(String min, String max, OnOverMaxListener listener) {
        this.min = new BigDecimal(min);
        this.max = new BigDecimal(max);
        this.maxText = max;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (value.compareTo(max) > 0) {
            if (listener != null) {
                listener.onOverMax(maxText);
            }
            return "";
        }
        if (value.compareTo(min) < 0 && value.signum() < 0) {
            return "";
        }
        return null;
    }
}

package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pay password field of the set-password screen, as {@link PayPwdCode}.
 */
public class PayPwdSetCode extends PayPwdCode {

    public PayPwdSetCode(Context context) {
        super(context);
    }

    public PayPwdSetCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

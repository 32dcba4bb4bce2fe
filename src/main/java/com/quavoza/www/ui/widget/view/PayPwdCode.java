/*
 * CodeEditText with the same length rules and finish callback. Its input type is switched to a
 * numeric password, so the digits are masked as they are typed.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-digit pay password field: a hidden {@link CodeEditText}.
 */
public class PayPwdCode extends CodeEditText {

    public PayPwdCode(Context context) {
        this(context, null);
    }

    public PayPwdCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}

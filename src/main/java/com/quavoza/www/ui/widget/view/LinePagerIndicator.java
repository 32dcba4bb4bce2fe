package com.quavoza.www.ui.widget.view;

import android.content.Context;

/**
 * The app's name for MagicIndicator's line indicator.
 */
public class LinePagerIndicator
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator {

    public LinePagerIndicator(Context context) {
        super(context);
    }
}

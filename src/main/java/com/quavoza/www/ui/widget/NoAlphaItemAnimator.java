package com.quavoza.www.ui.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The default item animator without the cross-fade of changed rows, so updated rows do not flicker. */
public class NoAlphaItemAnimator extends DefaultItemAnimator {
    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}

// Stand-in for the DiscreteScrollView library (yarolegovich) copied into the app: the point an
// item scales around.
package com.quavoza.www.ui.widget.view.transform;

import android.view.View;

public class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(true, ordinal() / 2f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(false, ordinal() / 2f);
        }
    }

    private final boolean horizontal;
    private final float fraction;

    Pivot(boolean horizontal, float fraction) {
        this.horizontal = horizontal;
        this.fraction = fraction;
    }

    public void setOn(View view) {
        if (horizontal) {
            view.setPivotX(view.getWidth() * fraction);
        } else {
            view.setPivotY(view.getHeight() * fraction);
        }
    }
}

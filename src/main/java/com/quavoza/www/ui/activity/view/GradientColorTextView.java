/*
 * Paints text with a horizontal two-colour gradient chosen by level. setLevel stores the level and
 * rebuilds the shader. onSizeChanged rebuilds it again because the gradient spans the view's
 * current width.
 */
package com.quavoza.www.ui.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Nickname text painted with a left-to-right gradient for VIP levels above 0; level 0 keeps the
 * plain text colour.
 */
public class GradientColorTextView extends AppCompatTextView {

    /**
     * Holds one colour pair per band of three levels; the last pair also covers every level beyond
     * the table.
     */
    private static final int[][] LEVEL_COLORS = {
            {Color.parseColor("#FF5C9DFF"), Color.parseColor("#FF38D0C2")},
            {Color.parseColor("#FFB45CFF"), Color.parseColor("#FF5C7BFF")},
            {Color.parseColor("#FFFF5C8A"), Color.parseColor("#FFFF9D5C")},
            {Color.parseColor("#FFFFB300"), Color.parseColor("#FFFF5C5C")},
    };

    private int mLevel;

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        mLevel = level;
        applyShader();
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShader();
    }

    private void applyShader() {
        if (mLevel <= 0) {
            getPaint().setShader(null);
            return;
        }
        // Levels map through (level + 2) / 3. Levels 1 to 3 give row 0 and levels 4 to 6 give row
        // 1. Level 13 gives 5, which is capped at 4, so it uses row 3.
        int[] colors = LEVEL_COLORS[Math.min(LEVEL_COLORS.length, (mLevel + 2) / 3) - 1];
        // The width is 0 before layout, so at least 1 is used to keep the gradient valid;
        // onSizeChanged rebuilds it at the real width.
        float width = Math.max(1, getWidth());
        getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
    }
}

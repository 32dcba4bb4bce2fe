/*
 * An image button that is always clickable and focusable, and opens its host's overflow menu when
 * a click is not otherwise handled. Each time its frame is set, it re-centres the background's
 * touch hotspot as a square around the padded content centre. It always reports itself as neither
 * checkable nor selected.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ClickableOverlayView extends ThemedImageButton implements ClickableView {
    public final OverflowHost host;

    public ClickableOverlayView(final OverflowHost host, Context context) {
        super(context, null, 2130968609);
        this.host = host;
        this.setClickable(true);
        this.setFocusable(true);
        this.setVisibility(View.VISIBLE);
        this.setEnabled(true);
        TooltipUtils.setTooltipText(this, this.getContentDescription());
        this.setOnTouchListener(new OverflowTouchListener(this, this));
    }

    @Override
    public final boolean performClick() {
        // super.performClick() returns true only when an attached click listener handled the
        // click. Only otherwise does it play the click sound and open the overflow menu, and
        // either way the click counts as consumed.
        if (super.performClick()) {
            return true;
        } else {
            this.playSoundEffect(0);
            this.host.showOverflowMenu();
            return true;
        }
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = this.getDrawable();
        Drawable background = this.getBackground();
        if (drawable != null && background != null) {
            int width = this.getWidth();
            int height = this.getHeight();
            // The hotspot is a square whose half-side is half the larger dimension, centred inside
            // the padding. For example, 48x40 with left padding 8 gives radius 24, centerX
            // (48+8)/2=28 and bounds 4..52.
            int radius = Math.max(width, height) / 2;
            int centerX = (width + (this.getPaddingLeft() - this.getPaddingRight())) / 2;
            int centerY = (height + (this.getPaddingTop() - this.getPaddingBottom())) / 2;
            background.setHotspotBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }

        return changed;
    }

    @Override
    public final boolean isSelectedState() {
        return false;
    }
}

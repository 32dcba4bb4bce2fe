/*
 * Extends PopupWindow with the parent's constructors and helpers that place the popup above an
 * anchor view. Each helper first measures the content view unconstrained to learn its size, since
 * it may not be laid out yet. It then turns that size into negative offsets for showAsDropDown,
 * whose offsets count from the anchor's bottom-left corner. The showAsDropDown overrides only
 * delegate.
 */
package com.quavoza.www.ui.widget.popwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class BasicPopWindow extends PopupWindow {

    public BasicPopWindow(Context context) {
        super(context);
    }

    public BasicPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasicPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BasicPopWindow() {
    }

    public BasicPopWindow(View contentView) {
        super(contentView);
    }

    public BasicPopWindow(int width, int height) {
        super(width, height);
    }

    public BasicPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BasicPopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    // anchor是目标view
    public void showAsTop(View anchor, int offsetY) {
        // A 200x80 popup over a 100x40 anchor with offsetY 10 gives x = -(200-100)/2 = -50 and y =
        // -(80+40+10) = -130. The popup is centred over the anchor with its bottom 10 px above the
        // anchor's top.
        if (anchor == null) {
            return;
        }
        //分别测量弹窗 的宽高
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //从按钮的正中间显示； 向上偏移弹窗和按钮的高度
        showAsDropDown(anchor, -((getContentView().getMeasuredWidth() - anchor.getWidth()) / 2), -(getContentView().getMeasuredHeight() + anchor.getHeight() + offsetY));
    }

    /**
     * Right edges line up: with a 200-wide popup and a 100-wide anchor, x = -100, so the popup
     * extends leftward. The vertical offset is the same as in showAsTop.
     */
    public void showAsTopLeft(View anchor, int offsetY) {
        if (anchor == null) {
            return;
        }
        //分别测量弹窗 的宽高
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //与按钮右边对齐显示； 向上偏移弹窗和按钮的高度
        showAsDropDown(anchor, -(getContentView().getMeasuredWidth() - anchor.getWidth()), -(getContentView().getMeasuredHeight() + anchor.getHeight() + offsetY));
    }

    /**
     * Like showAsTopLeft but moves offsetX further left, with no extra vertical gap: 200, 100 and
     * offsetX 20 give x = -120.
     */
    public void showAsTopLeftX(View anchor, int offsetX) {
        if (anchor == null) {
            return;
        }
        //分别测量弹窗 的宽高
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //与按钮右边对齐后再向左偏移offsetX； 向上偏移弹窗和按钮的高度
        showAsDropDown(anchor, -(getContentView().getMeasuredWidth() - anchor.getWidth() + offsetX), -(getContentView().getMeasuredHeight() + anchor.getHeight()));
    }
}

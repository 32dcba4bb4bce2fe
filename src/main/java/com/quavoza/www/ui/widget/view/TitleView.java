/*
 * Builds a title bar in code: a back picture at the start, a one-line centred title, and at the
 * end either an extra text or an extra picture, all pinned to the bottom with the bar's height.
 * Back clicks go to the listener if one is set; otherwise the first Activity found by unwrapping
 * the context is finished. Extra clicks reach only the listener. initHeight adds the status bar
 * height as top padding, and onMeasure makes the height bar plus that padding unless the height is
 * exact, so the content sits below the status bar.
 */
package com.quavoza.www.ui.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavoza.www.R;

/**
 * Title bar: back button on the left, title in the middle, an extra text or picture on the right.
 * Clicks go to the {@link OnActionClickListener}; without one, back finishes the screen.
 */
public class TitleView extends FrameLayout {

    public interface OnActionClickListener {
        void onBackClick(View v);

        void onExtraClick(View v);
    }

    /**
     * Default dark colour of the title and extra text; setTitleStyle(false) brings it back.
     */
    private static final int DARK = Color.parseColor("#181818");

    private final ImageView mBack;
    private final TextView mTitle;
    private final TextView mExtraText;
    private final ImageView mExtraImage;
    /**
     * Height in px of the bar content (44dp), used as the side of the square picture buttons and
     * the height of each text; top padding is added above it.
     */
    private final int mBarHeight;
    private OnActionClickListener mListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(44);
        mBack = new ImageView(context);
        mBack.setScaleType(ImageView.ScaleType.CENTER);
        mBack.setContentDescription("back");
        mBack.setImageResource(R.mipmap.icon_back);
        // Bottom gravity keeps each child in the bar area once initHeight adds top padding for the
        // status bar.
        addView(mBack, new LayoutParams(mBarHeight, mBarHeight, Gravity.START | Gravity.BOTTOM));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(DARK);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine();
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        mExtraText = new TextView(context);
        mExtraText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mExtraText.setTextColor(DARK);
        mExtraText.setGravity(Gravity.CENTER);
        mExtraText.setPadding(dp(12), 0, dp(12), 0);
        // The extra text and extra picture share the end slot; both start hidden, and setExtraText
        // and setExtraDrawable each show one and hide the other.
        mExtraText.setVisibility(GONE);
        addView(mExtraText, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.END | Gravity.BOTTOM));
        mExtraImage = new ImageView(context);
        mExtraImage.setScaleType(ImageView.ScaleType.CENTER);
        mExtraImage.setVisibility(GONE);
        addView(mExtraImage, new LayoutParams(mBarHeight, mBarHeight, Gravity.END | Gravity.BOTTOM));
        // A set listener replaces the default; without one the hosting Activity is finished, and
        // nothing happens if no Activity is found in the context chain.
        mBack.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBackClick(v);
            } else {
                Activity a = activity();
                if (a != null) {
                    a.finish();
                }
            }
        });
        // One listener serves both extra views; with no listener set, extra clicks do nothing.
        OnClickListener extra = v -> {
            if (mListener != null) {
                mListener.onExtraClick(v);
            }
        };
        mExtraText.setOnClickListener(extra);
        mExtraImage.setOnClickListener(extra);
    }

    /**
     * Converts dp to px for the display density, truncated; at density 3, dp(44) gives 132.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Walks the ContextWrapper chain until it meets an Activity; returns null when the chain ends
     * at a context that is not one, such as the application context.
     */
    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        mListener = listener;
    }

    /** Adds the status bar's height on top, for screens drawn under it. */
    public void initHeight() {
        // Reads the height afresh and also stores it in the static that
        // SystemBarPlaceHolder.initHeight reads.
        int bar = SystemBarPlaceHolder.statusBarHeight(getContext());
        SystemBarPlaceHolder.systemBarHeight = bar;
        setPadding(getPaddingLeft(), bar, getPaddingRight(), getPaddingBottom());
        // Only a fixed positive height is raised, to bar height plus status bar, e.g. 132 + 72 px;
        // MATCH_PARENT and WRAP_CONTENT are negative and are left to onMeasure.
        if (getLayoutParams() != null && getLayoutParams().height > 0) {
            getLayoutParams().height = mBarHeight + bar;
            requestLayout();
        }
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    /** true: white title (on a dark background); false: dark title. */
    public void setTitleStyle(boolean light) {
        mTitle.setTextColor(light ? Color.WHITE : DARK);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setBackSrc(int res) {
        mBack.setImageResource(res);
    }

    /** Back picture, and the title's colour (e.g. "#ffffff"). */
    public void setBackSrc(int res, String titleColor) {
        mBack.setImageResource(res);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // titleColor must be a #RRGGBB or #AARRGGBB form or a known colour name.
        mTitle.setTextColor(Color.parseColor(titleColor));
    }

    public void setLeftImgaeRes(int res) {
        mBack.setImageResource(res);
    }

    public void showBackBtn(boolean show) {
        mBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setExtraText(String text, int color) {
        mExtraText.setText(text);
        mExtraText.setTextColor(color);
        mExtraText.setVisibility(VISIBLE);
        mExtraImage.setVisibility(GONE);
    }

    public void setExtraTextColor(int color) {
        mExtraText.setTextColor(color);
    }

    public void setExtraTextVisible(boolean visible) {
        mExtraText.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Size in sp of the extra text. */
    public void setTitleExtraSize(float sp) {
        mExtraText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setExtraDrawable(int res) {
        mExtraImage.setImageResource(res);
        mExtraImage.setVisibility(VISIBLE);
        mExtraText.setVisibility(GONE);
    }

    public void setExtraImageVisible(boolean visible) {
        mExtraImage.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar spans the width it is given (a wrapped bar would put the right text over the back button).
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any height that is not exact becomes bar height plus top padding, so after
            // initHeight a wrapped bar grows by the status bar height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mBarHeight + getPaddingTop(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

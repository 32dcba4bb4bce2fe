/*
 * Draws a vertical slider whose progress, clamped to 0..100, maps linearly to a y between
 * half-thumb insets at both ends: a translucent track, a selected line from the thumb down to the
 * bottom, and the thumb picture or, without one, a circle. Touch maps each event's y back to
 * progress through the same range. The listener hears start on down, progress on move, and a last
 * progress then stop on up or cancel. Setters change paints, thumb and progress and redraw;
 * setProgress does not notify the listener.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Vertical slider from 0 (bottom) to 100 (top): a track, the selected part below the thumb in the
 * select colour, and a thumb picture. Dragging reports start, progress and stop.
 */
public class VerticalSeekBar extends View {

    public interface SlideChangeListener {
        void onStart(VerticalSeekBar slideView, int progress);

        void onProgress(VerticalSeekBar slideView, int progress);

        void onStop(VerticalSeekBar slideView, int progress);
    }

    private static final int MAX = 100;
    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelect = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mThumb;
    private int mThumbW;
    private int mThumbH;
    private int mProgress;
    private SlideChangeListener mListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mTrack.setColor(Color.parseColor("#4DFFFFFF"));
        mTrack.setStrokeWidth(3 * d);
        mTrack.setStrokeCap(Paint.Cap.ROUND);
        mSelect.setColor(Color.WHITE);
        mSelect.setStrokeWidth(3 * d);
        mSelect.setStrokeCap(Paint.Cap.ROUND);
        // Default thumb is 17dp square; half of its height insets the track at top and bottom.
        mThumbW = mThumbH = (int) (17 * d);
    }

    public void setSelectColor(int color) {
        mSelect.setColor(color);
        invalidate();
    }

    public void setThumb(int res) {
        mThumb = ContextCompat.getDrawable(getContext(), res);
        invalidate();
    }

    /** Thumb size in dp. */
    public void setThumbSize(int widthDp, int heightDp) {
        float d = getResources().getDisplayMetrics().density;
        mThumbW = (int) (widthDp * d);
        mThumbH = (int) (heightDp * d);
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        mListener = listener;
    }

    private float top() {
        // Half a thumb below the top padding, so the thumb at progress 100 stays inside the view.
        return getPaddingTop() + mThumbH / 2f;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - mThumbH / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        // E.g. height 200, no padding, thumb 20: top 10, bottom 190, and progress 25 puts y at 190
        // - 180 * 25 / 100 = 145.
        float y = bottom() - (bottom() - top()) * mProgress / MAX;
        canvas.drawLine(x, top(), x, bottom(), mTrack);
        canvas.drawLine(x, y, x, bottom(), mSelect);
        if (mThumb != null) {
            mThumb.setBounds((int) (x - mThumbW / 2f), (int) (y - mThumbH / 2f),
                    (int) (x + mThumbW / 2f), (int) (y + mThumbH / 2f));
            mThumb.draw(canvas);
        } else {
            canvas.drawCircle(x, y, mThumbW / 2f, mSelect);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // At least 1, so the division never hits zero or goes negative when the view is shorter
        // than a thumb.
        float span = Math.max(1, bottom() - top());
        // Every event sets progress from the touched y, even outside the track; clamping makes a
        // drag below the bottom read 0.
        setProgress(Math.round((bottom() - event.getY()) * MAX / span));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling lists from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStart(this, mProgress);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onProgress(this, mProgress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    // On release a last progress is reported before stop, so a listener that only
                    // handles onProgress still sees the final value.
                    mListener.onProgress(this, mProgress);
                    mListener.onStop(this, mProgress);
                }
                break;
            default:
                break;
        }
        return true;
    }
}

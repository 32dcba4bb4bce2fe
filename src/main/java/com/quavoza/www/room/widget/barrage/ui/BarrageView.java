/*
 * Paces and animates barrages. onDataAdded keeps at most one showNext posted at a time and delays
 * it so that starts are at least the interval apart. showNext takes one view from the adapter,
 * places it on a random line, slides it from the right edge to just past the left edge at constant
 * speed, and removes it when the animation ends. While the adapter still has queued items,
 * showNext schedules itself again, so a burst drains one item at a time.
 */
package com.quavoza.www.room.widget.barrage.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.quavoza.www.room.widget.barrage.adapter.BarrageAdapter;

import java.util.Random;

/**
 * Shows barrages: each queued item view enters at the right edge on one of the lines and moves
 * left out of the view, then is removed. Items start at least {@code interval} ms apart.
 */
public class BarrageView extends FrameLayout {
    /**
     * Bit flags for the top, middle and bottom thirds read by lineTop. GRAVITY_FULL is all three
     * bits (1|2|4).
     */
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_MIDDLE = 2;
    public static final int GRAVITY_BOTTOM = 4;
    public static final int GRAVITY_FULL = 7;

    /**
     * The zone is split into this many lines. Each item picks a line at random, so two items can
     * share one.
     */
    private static final int LINES = 3;

    private final Random mRandom = new Random();
    private Options mOptions = new Options();
    private BarrageAdapter<?> mAdapter;
    /**
     * Uptime in ms when the last item started; onDataAdded measures the interval from here.
     */
    private long mLastShown;
    /**
     * True while a showNext is posted and has not yet run, so several additions do not post
     * several runs.
     */
    private boolean mScheduled;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        mOptions = options != null ? options : new Options();
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setBarrageView(this);
            onDataAdded();
        }
    }

    /** Called by the adapter when a barrage is queued. */
    public void onDataAdded() {
        if (mScheduled) {
            return;
        }
        mScheduled = true;
        // Waits only for the rest of the interval. For example, last shown at 10000, interval 500
        // and now 10200 give 300 ms; once the interval has passed, the result becomes 0.
        long wait = Math.max(0, mLastShown + mOptions.interval - SystemClock.uptimeMillis());
        postDelayed(this::showNext, wait);
    }

    private void showNext() {
        // Cleared first so that the onDataAdded call at the end can schedule the next item.
        mScheduled = false;
        if (mAdapter == null) {
            return;
        }
        View item = mAdapter.createNextView(this);
        if (item == null) {
            // With nothing queued, no new run is scheduled until the adapter reports the next
            // addition.
            return;
        }
        mLastShown = SystemClock.uptimeMillis();
        // With click false the item ignores taps, even though the adapter set a listener on it.
        item.setClickable(mOptions.click);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(item, lp);
        // Measured without bounds to get the item's natural size, which the line position and
        // travel distance need before layout.
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemHeight = item.getMeasuredHeight();
        int itemWidth = item.getMeasuredWidth();
        int line = mRandom.nextInt(LINES);
        item.setTranslationY(lineTop(line, itemHeight));
        // Adds a random extra of 0 to speedWaver px/s; speed 200 with waver 50 gives 200 to 250.
        int speed = mOptions.speed + (mOptions.speedWaver > 0 ? mRandom.nextInt(mOptions.speedWaver + 1) : 0);
        float distance = getWidth() + itemWidth;
        // The item travels the view's width plus its own. A 1080 px view and a 200 px item at 200
        // px/s take 1280 * 1000 / 200 = 6400 ms. A speed of 0 or less gives a duration of 0.
        long duration = speed > 0 ? (long) (distance * 1000 / speed) : 0;
        // Starts just beyond the right edge and ends when the item's right side passes the left
        // edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, getWidth(), -itemWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished item is removed so that items do not pile up in the layout.
                removeView(item);
            }
        });
        animator.start();
        if (mAdapter.getPendingCount() > 0) {
            onDataAdded();
        }
    }

    /** The top of a line within the part of the view the gravity allows. */
    private float lineTop(int line, int itemHeight) {
        int height = getHeight();
        int gravity = mOptions.gravity;
        int parts = 0;
        int first = -1;
        // Counts the set bits among the three thirds and takes the lowest one as the zone's top.
        // For example, GRAVITY_MIDDLE|GRAVITY_BOTTOM (6) gives first 1 and parts 2.
        for (int i = 0; i < 3; i++) {
            if ((gravity & (1 << i)) != 0) {
                parts++;
                if (first < 0) first = i;
            }
        }
        // With no bits set, the top third is used.
        if (parts == 0) {
            parts = 1;
            first = 0;
        }
        float zoneTop = height * first / 3f;
        float zoneHeight = height * parts / 3f;
        float lineHeight = Math.max(itemHeight, zoneHeight / LINES);
        // Clamped so the item never extends below the view; in a view shorter than the item it
        // sits at 0.
        return Math.min(zoneTop + line * lineHeight, Math.max(0, height - itemHeight));
    }

    public static class Options {
        /**
         * Defaults: top third, 500 ms between starts, 200 px/s with no random extra, and clickable
         * items.
         */
        int gravity = GRAVITY_TOP;
        long interval = 500;
        int speed = 200;
        int speedWaver = 0;
        int model = 1;
        int repeat = 1;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Pixels per second, plus up to {@code waver} more at random. */
        public Options setSpeed(int speed, int waver) {
            this.speed = speed;
            this.speedWaver = waver;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}

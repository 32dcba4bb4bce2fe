/*
 * Cycles through a BaseBannerAdapter's items in one frame using two child views: the visible one
 * and a hidden one that receives the next item. While started, mFlip runs every GAP ms, slides the
 * current view up by the frame height and the next one in from below over ANIM ms, then swaps the
 * two references and schedules itself again. start does nothing until an adapter is set; start and
 * stop only post or remove mFlip, and detaching from the window stops it.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quavoza.www.ui.adapter.BaseBannerAdapter;

/**
 * A one-line vertical marquee: shows the adapter's items one after another, the next sliding up
 * in place of the current one every few seconds while started.
 */
public class VerticalBannerView extends FrameLayout {

    private static final long GAP = 3000;
    private static final long ANIM = 500;

    private BaseBannerAdapter mAdapter;
    private View mFirstView;
    private View mSecondView;
    private int mPosition;
    private boolean mStarted;

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            // With one item or none there is nothing to flip to, so the cycle ends here and is not
            // rescheduled.
            if (!mStarted || mAdapter == null || mAdapter.getCount() <= 1) return;
            // Wraps round: with 3 items the position runs 1, 2, 0, 1 and so on.
            mPosition = (mPosition + 1) % mAdapter.getCount();
            mAdapter.setItem(mSecondView, mAdapter.getItem(mPosition));
            int h = getHeight();
            mSecondView.setTranslationY(h);
            mSecondView.setVisibility(VISIBLE);
            final View incoming = mSecondView;
            mFirstView.animate().translationY(-h).setDuration(ANIM).start();
            mSecondView.animate().translationY(0).setDuration(ANIM).withEndAction(() -> {
                // If the views were swapped since this animation began, the end action leaves them
                // alone.
                if (incoming != mSecondView) return;
                View old = mFirstView;
                mFirstView = mSecondView;
                mSecondView = old;
                mSecondView.setVisibility(INVISIBLE);
                if (!mStarted) return;
                // Removing first keeps a single pending flip even if start posted one in the
                // meantime.
                removeCallbacks(mFlip);
                postDelayed(mFlip, GAP);
            }).start();
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clipping hides the views while they sit above or below the frame during a flip.
        setClipChildren(true);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        stop();
        removeAllViews();
        mAdapter = adapter;
        mPosition = 0;
        // A null or empty adapter leaves the frame empty and the banner stopped.
        if (adapter == null || adapter.getCount() == 0) return;
        mFirstView = adapter.getView(this);
        mSecondView = adapter.getView(this);
        adapter.setItem(mFirstView, adapter.getItem(0));
        addView(mFirstView);
        addView(mSecondView);
        mSecondView.setVisibility(INVISIBLE);
        start();
    }

    public void start() {
        if (mStarted || mAdapter == null) return;
        mStarted = true;
        postDelayed(mFlip, GAP);
    }

    public void stop() {
        mStarted = false;
        removeCallbacks(mFlip);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

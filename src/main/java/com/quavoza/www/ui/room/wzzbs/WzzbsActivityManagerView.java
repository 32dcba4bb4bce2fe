/*
 * Turns a FrameLayout into a draggable floating widget that tells a tap from a drag. A touch-down
 * records the starting view and finger positions, refreshes the screen size and stops any edge
 * animation. Each move then places the view by finger displacement, clamped to the screen below
 * the status bar. A release that never passed the drag threshold calls dealClickEvent, which
 * subclasses override. MoveAnimator slides the view toward a target on the main thread, and
 * moveToEdge uses it to pull the view to the nearer side.
 */
package com.quavoza.www.ui.room.wzzbs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quavoza.www.bean.PopUp;
import com.quavoza.www.util.ViewUtil;

/**
 * 浮窗基类视图
 */
public abstract class WzzbsActivityManagerView extends FrameLayout {
    /**
     * Screen width and height in pixels, refreshed by updateSize on each touch-down so the drag
     * limits follow rotation or resizing.
     */
    protected int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;
    public static final int MARGIN_EDGE = 0;
    protected MoveAnimator mMoveAnimator;

    /**
     * View position and raw finger position captured at touch-down; each move measures from these,
     * not from the previous move event.
     */
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;
    /**
     * Raw finger position at touch-down, used only to test whether the finger has moved past
     * touchOffset.
     */
    public float mDownRawX;
    public float mDownRawY;
    /**
     * Set once a move passes the threshold and cleared on release, so a drag never counts as a
     * click.
     */
    public boolean isMove;
    private float touchOffset;

    public WzzbsActivityManagerView(Context context) {
        this(context, null);
    }

    public WzzbsActivityManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WzzbsActivityManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = ViewUtil.getStatusBarHeight(getContext());
        // Drag threshold is one three-hundredth of the screen height, for example 1920 / 300 = 6.4
        // px, so small finger jitter still counts as a tap.
        touchOffset = (float) ViewUtil.getScreenSize(getContext()).height() / 300;
        // Clickable so the view keeps receiving the move and up events of a gesture it started.
        setClickable(true);
        updateSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                isMove = false;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    dealClickEvent();
                }
                isMove = false;
                break;
        }
        // Every event is consumed, including ones the switch ignores, so touches never pass to
        // views underneath.
        return true;
    }

    public void updateViewPosition(MotionEvent event) {
        float xOffset = event.getRawX() - mDownRawX;
        float yOffset = event.getRawY() - mDownRawY;
        // Both offsets must stay under the threshold to ignore the event; passing it on either
        // axis starts the drag.
        if(Math.abs(xOffset) < touchOffset && Math.abs(yOffset) < touchOffset) {
            return;
        }
        isMove = true;

        float desX = mOriginalX + (event.getRawX() - mOriginalRawX);
        if (desX < 0) {
            desX = 0;
        }
        // Clamps the left edge to 0..screenWidth - width; with a 1080 px screen and a 200 px view,
        // desX 950 becomes 880.
        if (desX > mScreenWidth - getWidth()) {
            desX = mScreenWidth - getWidth();
        }
        setX(desX);
        float desY = mOriginalY + (event.getRawY() - mOriginalRawY);
        // The top cannot go above the status bar or below screenHeight - height.
        if (desY < mStatusBarHeight) {
            desY = mStatusBarHeight;
        }
        if (desY > mScreenHeight - getHeight()) {
            desY = mScreenHeight - getHeight();
        }
        setY(desY);
    }

    public void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    protected void updateSize() {
        mScreenWidth = ViewUtil.getScreenSize(getContext()).width();
        mScreenHeight = ViewUtil.getScreenSize(getContext()).height();
    }

    public void moveToEdge() {
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth - MARGIN_EDGE - getWidth();
        mMoveAnimator.start(moveDistance, getY());
    }

    protected boolean isNearestLeft() {
        // Compares the view's left edge, not its centre, with half the screen; on a 1080 px screen
        // x = 500 goes left and x = 540 goes right.
        int middle = mScreenWidth / 2;
        float x = getX();
        return x < middle;
    }

    public abstract void release();

    public abstract void setData(PopUp data);

    protected void dealClickEvent() {
    }

    protected class MoveAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // The fraction reaches 1 after 400 ms. Each frame moves that fraction of the remaining
            // distance: at 100 ms, a view at x 0 heading for 800 moves by 200. The final frame
            // lands exactly on the target.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            // Reposts itself until progress reaches 1; stop removes any pending post.
            if (progress < 1) {
                handler.post(this);
            }
        }

        public void stop() {
            handler.removeCallbacks(this);
        }
    }

    private void move(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }
}

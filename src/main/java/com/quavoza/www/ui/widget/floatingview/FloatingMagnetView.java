/*
 * A draggable floating view. It follows the finger, snaps to the nearest side edge when released,
 * and opens the live chat room when tapped. On ACTION_DOWN the start positions are recorded, the
 * size is refreshed and any running snap animation is stopped. ACTION_MOVE moves the view once the
 * finger has passed a small dead zone. ACTION_UP starts the edge snap and, if no drag happened,
 * calls the click handler. MoveAnimator runs the snap on the main looper by re-posting itself
 * until 400 ms have passed.
 */
package com.quavoza.www.ui.widget.floatingview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

/**
 * 可拖动的悬浮View，支持吸附功能
 */
public abstract class FloatingMagnetView extends FrameLayout {
    /**
     * X position used when snapping to the left edge.
     */
    public static final int MARGIN_EDGE = 0;
    private static final int TOUCH_TIME_THRESHOLD = 150;
    protected MoveAnimator mMoveAnimator;
    /**
     * The screen width minus this view's width, which is the largest X at which the view still
     * fits. updateSize recomputes it, and it is the snap target for the right edge.
     */
    protected int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;

    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;

    // 避免触摸时抖动的最小移动距离
    private float touchOffset;

    private long mLastTouchDownTime;
    public float mDownRawX;
    public float mDownRawY;
    /**
     * Set by updateViewPosition once a move passes the dead zone, and cleared on ACTION_UP. While
     * it is set, the release does not count as a click.
     */
    public boolean isMove;

    public FloatingMagnetView(@NonNull Context context) {
        this(context, null);
    }


    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = ViewUtil.getStatusBarHeight(getContext());
        touchOffset = ViewUtil.getScreenSize(getContext()).height() / 300f;
        setClickable(true);
        // Runs before layout, while getWidth() may still be 0, so the first values can be off.
        // ACTION_DOWN refreshes them before each drag.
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
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                moveToEdge();
                if (!isMove) {
                    dealClickEvent();
                }
                isMove = false;
                break;
            default:
                break;
        }
        // Every event is consumed, including ones it does not handle, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }

    protected void dealClickEvent() {
        navToChatRoom();
    }

    public void updateViewPosition(MotionEvent event) {
        float dx = event.getRawX() - mDownRawX;
        float dy = event.getRawY() - mDownRawY;
        // Moves shorter than touchOffset on both axes are ignored, so a shaky tap is still a
        // click. The test measures from the ACTION_DOWN point, not from the previous event.
        if (Math.abs(dx) < touchOffset && Math.abs(dy) < touchOffset) {
            return;
        }
        isMove = true;
        // The new position is the down-time position plus how far the finger has moved. X is not
        // limited here; the edge snap on release brings it back on screen.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        // 限制不可超出屏幕高度
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;
        // Y is kept between the status bar height and the screen height minus the view's height.
        // For example, with a 2000 px screen and a 150 px view, a target of 1900 becomes 1850.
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
        mLastTouchDownTime = System.currentTimeMillis();
    }

    protected void updateSize() {
        // Subtracts the view's width, so mScreenWidth is the right edge's snap X rather than the
        // full screen width.
        mScreenWidth = ViewUtil.getScreenSize(getContext()).width() - getWidth();
        mScreenHeight = ViewUtil.getScreenSize(getContext()).height();
    }

    public void moveToEdge() {
        // The target Y is the current Y, so the snap moves only horizontally.
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth;
        mMoveAnimator.start(moveDistance, getY());
    }

    protected boolean isNearestLeft() {
        // Compares X against half of mScreenWidth. For example, with a 1080 px screen and a 200 px
        // view, mScreenWidth is 880 and middle is 440, so X = 300 snaps left to 0.
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    private void move(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    public void navToChatRoom() {
        RoomBean roomBean = RoomDataCenter.getInstance().getLiveBean();
        Navigator.navToJoinLiveChatRoom(getCurrentActivityContext(),roomBean);
    }

    /**
     * Prefers the last activity known to ActivityTaskManager and falls back to this view's own
     * context when there is none.
     */
    public Context getCurrentActivityContext() {
        Activity lastActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        if (lastActivity != null) {
            return lastActivity;
        }
        return getContext();
    }

    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        /**
         * Records the target and start time, then posts the first frame. Calling start again
         * simply restarts the timing toward the new target.
         */
        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops animating once the view tree is no longer attached to a parent, and does not
            // re-post.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Each frame moves a share of the remaining distance equal to the time progress,
            // capped at 1. For example, from X = 880 toward 0, a frame at 100 ms moves 0.25 × 880
            // = 220 px. Any frame at or after 400 ms lands exactly on the target and ends the
            // loop.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        public void stop() {
            // Removes any pending frame, so a new touch takes over from a snap that is still
            // running.
            handler.removeCallbacks(this);
        }
    }
    public abstract void setData();
    public abstract void release();
}

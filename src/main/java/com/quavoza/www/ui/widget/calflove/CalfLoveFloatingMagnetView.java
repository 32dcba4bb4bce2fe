/*
 * A draggable floating ball. A touch-down records the view's and finger's start positions and
 * stops any running snap. Moves past a small threshold drag the view with the finger, kept within
 * vertical bounds. Lifting or cancelling snaps it horizontally to the nearer side edge, and a lift
 * without a drag goes to dealClickEvent for subclasses. MoveAnimator and the touch handler both
 * set the view's X and Y, so each touch-down stops the animator first; subclasses supply release
 * and setData.
 */
package com.quavoza.www.ui.widget.calflove;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quavoza.www.util.ViewUtil;

public abstract class CalfLoveFloatingMagnetView extends FrameLayout {

    private static final int TOUCH_TIME_THRESHOLD = 150;
    /**
     * 手指按下的屏幕位置
     */
    public float mDownRawX;
    /**
     * Raw screen position of the latest ACTION_DOWN; the drag threshold in updateViewPosition is
     * measured from this point.
     */
    public float mDownRawY;
    /**
     * 悬浮球的边界间隔，如果想要悬浮球绝对地贴边，该值请设置成 0
     */
    public static final int MARGIN_EDGE = 0;
    /**
     * 悬浮球原始的坐标
     */
    private float mOriginalX;
    /**
     * View X/Y at touch-down. The new position is this plus the finger's raw travel, so the ball
     * keeps the same offset under the finger during a drag.
     */
    private float mOriginalY;
    /**
     * 手指按下的屏幕位置
     */
    private float mOriginalRawX;
    private float mOriginalRawY;

    /**
     * 可移动的横向范围（屏幕宽度减去悬浮球宽度）和屏幕高度
     */
    protected int mScreenWidth;
    /**
     * Full screen height, unlike mScreenWidth, which already subtracts the view width; updateSize
     * refreshes both on each touch-down.
     */
    private int mScreenHeight;

    /**
     * 手指抬起后执行贴边动画
     *
     * @See MoveAnimator
     */
    protected MoveAnimator mMoveAnimator;

    /**
     * 状态栏的高度，悬浮球不能移动到其上方
     */
    private int mStatusBarHeight;

    /**
     * 移动距离阈值，小于该值不视为拖动
     */
    private float touchOffset;
    private long mLastTouchDownTime;

    // 是否正在移动
    private boolean isMove;
    /**
     * When true, move events are left unconsumed so the ball stays put, while touch-down, lift and
     * cancel handling still run.
     */
    public boolean isShowSound;

    public CalfLoveFloatingMagnetView(Context context) {
        this(context, null);
    }

    public CalfLoveFloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalfLoveFloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public abstract void release();

    public abstract void setData();

    /**
     * 初始化相关，宽高，模拟惯性动画的类
     */
    private void init() {
        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = ViewUtil.getStatusBarHeight(getContext());
        // The drag threshold scales with screen height: a 1920 px tall screen gives 6.4 px, so
        // jitter below that on both axes still counts as a tap.
        touchOffset = ViewUtil.getScreenSize(getContext()).height() / 300.0f;
        setClickable(true);
        // Before layout getWidth() can be 0, which is why each touch-down calls updateSize again.
        updateSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start positions must be captured before any move so that offsets are relative to
                // this touch.
                changeOriginalTouchParams(event);
                updateSize();
                // Stops a snap still in progress so it does not keep moving the view against the
                // drag.
                mMoveAnimator.stop();
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isShowSound) {
                    // Returning false leaves this move unconsumed and the ball where it is.
                    return false;
                }
                updateViewPosition(event);
                break;

            case MotionEvent.ACTION_UP:
                moveToEdge();
                // A gesture that never crossed the drag threshold counts as a click; the snap
                // above still runs, and for a resting ball it targets the edge it already sits on.
                if (!isMove) {
                    dealClickEvent();
                }
                isMove = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                moveToEdge();
                isMove = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 更新手指移动时候的偏移，使得悬浮球跟随手指移动
     *
     * @param event 手指触摸的移动事件
     */
    private void updateViewPosition(MotionEvent event) {
        float offsetX = event.getRawX() - mDownRawX;
        float offsetY = event.getRawY() - mDownRawY;
        // The move is ignored only while both axes stay under touchOffset; once either crosses it,
        // isMove stays true until the lift or cancel.
        if (Math.abs(offsetX) < touchOffset && Math.abs(offsetY) < touchOffset) {
            return;
        }
        isMove = true;
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        float y = mOriginalY + event.getRawY() - mOriginalRawY;
        y = y < mStatusBarHeight ? mStatusBarHeight : y;
        // Clamps Y between the status bar and the screen bottom minus the view height. With a 60
        // px bar, a 2000 px screen and a 150 px ball, y = 10 becomes 60 and y = 1900 becomes 1850.
        y = y > mScreenHeight - getHeight() ? mScreenHeight - getHeight() : y;
        setY(y);
    }

    /**
     * 更新手指按下的位置
     *
     * @param event
     */
    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    /**
     * 更新宽，使其贴边
     */
    protected void updateSize() {
        // Horizontal travel range: a 200 px ball on a 1080 px wide screen gives 880, the X at
        // which it touches the right edge.
        mScreenWidth = ViewUtil.getScreenSize(getContext()).width() - getWidth();
        mScreenHeight = ViewUtil.getScreenSize(getContext()).height();
    }

    /**
     * 判断是否靠近左边
     */
    protected boolean isNearestLeft() {
        // Compares the view's left X with half the travel range rather than half the screen; with
        // a range of 880, any X below 440 counts as left.
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    /**
     * 手指抬起后触发贴边
     * 手指抬起执行动画
     */
    public void moveToEdge() {
        // Target X is MARGIN_EDGE on the left or the full range on the right; the current Y is
        // kept, so the snap is horizontal only.
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth;
        mMoveAnimator.start(moveDistance, getY());
    }

    /**
     * 手指抬起，悬浮球执行动画
     */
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
            // 每帧按已用时间（400ms 内）的比例向目标位置靠近，未完成则继续 post
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Progress rises linearly to 1 over 400 ms, and each run covers that fraction of the
            // gap still left. At 100 ms a 400 px gap shrinks by 100 px, and at 400 ms the last run
            // lands exactly on the target.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                // Reposts itself until progress reaches 1; stop() removes any pending post.
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }
    }

    /**
     * 按偏移量移动悬浮球
     *
     * @param deltaX x轴偏移
     * @param deltaY y轴偏移
     */
    private void move(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    /**
     * 处理屏幕点击事件
     */
    protected void dealClickEvent() {

    }

}

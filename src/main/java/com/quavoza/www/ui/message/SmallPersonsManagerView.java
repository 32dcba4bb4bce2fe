/*
 * A draggable floating FrameLayout that follows the finger and keeps its Y between the status bar
 * and the screen bottom. On release it slides to whichever horizontal screen edge is closer.
 * onTouchEvent drives the gesture: DOWN records start positions, refreshes sizes and stops any
 * slide; MOVE calls updateViewPosition; UP and CANCEL call moveToEdge, and an UP without a drag
 * counts as a click. The isMove flag carries that decision through the gesture and is reset at its
 * end. Subclasses supply setData and release.
 */
package com.quavoza.www.ui.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quavoza.www.bean.MsgElfInfoBean;
import com.quavoza.www.dialog.RoomActivityWebDialogV2;
import com.quavoza.www.eventbus.RefreshMsgWebEvent;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public abstract class SmallPersonsManagerView extends FrameLayout {

    /**
     * Target X when snapping to the left edge.
     */
    public static final int MARGIN_EDGE = 0;
    /**
     * Set once the finger passes touchOffset during a gesture; on ACTION_UP it decides whether the
     * gesture was a click.
     */
    public boolean isMove;
    /**
     * Raw screen coordinates of ACTION_DOWN, the reference point for the drag threshold.
     */
    public float mDownRawX;
    public float mDownRawY;
    protected MoveAnimator mMoveAnimator;
    /**
     * Screen height in px from the last updateSize call, used to keep the view's bottom on screen.
     */
    private int mScreenHeight;
    private int mStatusBarHeight;
    /**
     * Minimum finger travel in px, on either axis, before movement counts as a drag.
     */
    private float touchOffset;
    /**
     * Screen width minus this view's width: the X at which the view touches the right edge.
     */
    protected int mScreenWidth;
    /**
     * View position and raw touch point captured at ACTION_DOWN; while dragging, the view is
     * offset from these by the finger's travel.
     */
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    public SmallPersonsManagerView(Context context) {
        this(context, null);
    }

    public SmallPersonsManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallPersonsManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * For a 2400 px tall screen, touchOffset comes to 2400 / 300 = 8 px.
     */
    private void init() {
        // Created here so ACTION_DOWN can always call stop on it.
        mMoveAnimator = new MoveAnimator();
        //状态栏高度，作为拖动时Y坐标的最小值
        mStatusBarHeight = ViewUtil.getStatusBarHeight(getContext());
        //超过此位移才视为拖动
        touchOffset = ViewUtil
                .getScreenSize(getContext())
                .height() / 300f;
        setClickable(true);
        // Runs before layout, when getWidth() may still be 0, so mScreenWidth can equal the full
        // screen width until the next ACTION_DOWN refreshes it.
        updateSize();
    }

    public abstract void setData(MsgElfInfoBean info);

    public abstract void release();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every other event returns true, so the view consumes the whole gesture and keeps
        // receiving MOVE and UP after DOWN.
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Records the origin and refreshes sizes before anything moves; stopping the
                // animator keeps a pending edge slide from moving the view during the new drag.
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                updateViewPosition(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Snapping runs on every release, but a click is dispatched only when no movement
                // passed the threshold.
                moveToEdge();
                if (!isMove) {
                    dealClickEvent();
                }
                isMove = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel snaps like a release but never counts as a click.
                moveToEdge();
                isMove = false;
                break;
            }
        }
        return true;
    }

    /**
     * Opens the activity web dialog for the stored URL and user id; with no stored URL the click
     * does nothing. When the dialog is dismissed, RefreshMsgWebEvent is posted for subscribers.
     */
    protected void dealClickEvent() {
        String activityUrl = SpUtil.getInstance().getStringValue("msg_elf_activity_url");
        if (!TextUtils.isEmpty(activityUrl)) {
            String userId = SpUtil.getInstance().getStringValue("to_msg_userid");
            RoomActivityWebDialogV2 dialog = new RoomActivityWebDialogV2(getContext(), activityUrl, userId);
            dialog.showPopupWindow();
            dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    EventBus.getDefault().post(new RefreshMsgWebEvent());
                }
            });
        }
    }

    /**
     * 跟随手指移动
     */
    public void updateViewPosition(MotionEvent event) {
        // Example: with the view at X 100 and the finger down at raw X 300, a finger now at 360
        // gives desX 160.
        float desX = mOriginalX + event.getRawX() - mOriginalRawX;
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;

        // Threshold is measured from the ACTION_DOWN point, not the previous event. Once isMove is
        // set it stays set until the gesture ends, even if the finger returns inside the
        // threshold; there the view just stops following.
        float offX = event.getRawX() - mDownRawX;
        float offY = event.getRawY() - mDownRawY;

        //位移过小时视为点击，不移动
        if (Math.abs(offX) < touchOffset && Math.abs(offY) < touchOffset) {
            return;
        }

        isMove = true;

        // X is not clamped here; moveToEdge brings it to 0 or mScreenWidth on release.
        setX(desX);

        //限制最小值为状态栏高度
        if (desY < mStatusBarHeight) {
            desY = mStatusBarHeight;
        }

        //限制不可超出屏幕底部
        if (desY > mScreenHeight - getHeight()) {
            desY = mScreenHeight - getHeight();
        }

        setY(desY);
    }

    /**
     * 记录按下时的视图位置和触摸点坐标.
     */
    public void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }


    /**
     * 刷新宽高数据
     */
    protected void updateSize() {
        // Subtracting the view width makes this the right-edge snap target: a 1080 px screen and a
        // 200 px view give 880.
        mScreenWidth = ViewUtil
                .getScreenSize(getContext())
                .width() - getWidth();
        mScreenHeight = ViewUtil
                .getScreenSize(getContext())
                .height();
    }

    /**
     * 贴边动画.
     */
    public void moveToEdge() {
        // Slides along X only, since the target Y is the current Y.
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth;
        mMoveAnimator.start(moveDistance, getY());
    }

    /**
     * 判断当前悬浮窗距离哪边更近
     *
     * @return true 当前更靠近左边 false更靠近右边
     */
    protected boolean isNearestLeft() {
        // Midpoint of the X range, for example 440 when mScreenWidth is 880; an X of exactly 440
        // snaps right.
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    private void move(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    /**
     * Eases the view toward a destination on the main thread by re-posting itself until 400 ms
     * have passed since start.
     */
    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        /**
         * 开始移动到目标坐标
         */
        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            // Timing restarts with each start call, so a new target gets the full 400 ms.
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Ends the animation when the view's root has no parent.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Each step moves by progress times the remaining distance, so the view slows as it
            // nears the target. At 100 ms a step covers 25% of what is left; from 400 ms on,
            // progress is 1, so it covers all of it and the view lands exactly.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        /**
         * Drops any pending step; ACTION_DOWN calls this before a new drag.
         */
        public void stop() {
            handler.removeCallbacks(this);
        }
    }

}

/*
 * Floating bubble for the live room. It shows the room thumbnail spinning, a mute checkbox and a
 * close button, and it can be dragged onto a bottom close zone to leave the room. It replaces the
 * base touch handling: the close zone is shown on ACTION_DOWN, each move is checked against it,
 * and on release the view either exits the room or snaps to an edge and handles a tap. The
 * rotation animator is made after the first layout, then started and cancelled with window attach
 * and detach.
 */
package com.quavoza.www.ui.widget.floatingview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.ImgLoader2;

/**
 * @Description : 直播间的悬浮窗
 */
public class FloatingRoomView extends FloatingMagnetView {

    private RoundedImageView mIvAvatar;
    private ImageView mIvCloseRoom;
    private ImageView mIvFloatingRoomAnim;
    private CheckBox mCbStop;
    private CloseBottomRoomView closeBottomRoomView;
    private ObjectAnimator mRotationAnim;
    /**
     * True only while the view's center is inside the close zone during a drag. It is reset on
     * down, up and cancel.
     */
    private boolean isDraggingToClose = false;

    public FloatingRoomView(@NonNull Context context) {
        super(context, null);
        inflate(context, R.layout.layout_flaoting_room_view, this);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mIvFloatingRoomAnim = findViewById(R.id.iv_flaoting_room_anim);
        // Loads the animated decoration image shown alongside the avatar.
        ImgLoader2.INSTANCE.loadImg(context,R.mipmap.ic_floating_room_anim,mIvFloatingRoomAnim);
        mIvCloseRoom = findViewById(R.id.iv_close_room);
        mIvCloseRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                closeChatRoom();
            }
        });
        mCbStop = findViewById(R.id.cb_stop);
        // The checked state is read from RoomDataCenter once, at construction. Each click then
        // calls the room controller's muteAllRemoteAudio.
        mCbStop.setChecked(RoomDataCenter.getInstance().isMuteAllRemoteAudio());
        mCbStop.setOnClickListener(v -> {
            RoomDataCenter.getInstance().getController().muteAllRemoteAudio();
        });
        doRotationAnim();
    }

    /**
     * Optional. Without it, the show, hide and drag-to-close steps do nothing, and this view
     * behaves like a plain draggable bubble.
     */
    public void setCloseBottomRoomView(CloseBottomRoomView closeBottomRoomView) {
        this.closeBottomRoomView = closeBottomRoomView;
    }

    public void closeChatRoom() {
        // Leaves the room first, then removes the floating view.
        RoomDataCenter.getInstance().getController().exitRoom(false,null);
        FloatingView.getInstance().remove();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the rotation after reattachment. Before the first layout the animator is still
        // null, so nothing happens here.
        if (mRotationAnim != null && !mRotationAnim.isStarted()) {
            mRotationAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRotationAnim != null) {
            // Cancels the rotation on detach so the infinite animator does not keep running after
            // the view leaves the window.
            mRotationAnim.cancel();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void setData() {
        RoomBean roomBean = RoomDataCenter.getInstance().getLiveBean();
        if (roomBean != null) {
            // Loads the thumbnail with the application context rather than this view's context. If
            // no room is live, the avatar is left unchanged.
            Glide.with(AppContext.mContext).load(roomBean.getThumb()).into(mIvAvatar);
        }
    }

    private void doRotationAnim() {
        // The animator is built after the first layout pass. The listener removes itself on its
        // first call, so only one animator is ever created.
        mIvAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ObjectAnimator animation = ObjectAnimator.ofFloat(mIvAvatar, "rotation", 0.0f, 360.0f);
                mRotationAnim = animation;
                animation.setRepeatCount(ObjectAnimator.INFINITE);
                // One full turn every 8 seconds at constant speed, repeating without end.
                animation.setDuration(8000);
                animation.setInterpolator(new LinearInterpolator());
                animation.start();
            }
        });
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
                // Each gesture starts outside the close zone, and the close zone appears as soon
                // as the finger goes down.
                isDraggingToClose = false;
                showCloseBottomRoomView();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                // Tests the close zone after the view has been moved, so the test uses this
                // event's position.
                checkDragToClose(event);
                break;
            case MotionEvent.ACTION_UP:
                hideCloseBottomRoomView();
                // Dropping the view inside the close zone exits the room and skips both the edge
                // snap and the click.
                if (isDraggingToClose) {
                    closeChatRoom();
                } else {
                    moveToEdge();
                    if (!isMove) {
                        dealClickEvent();
                    }
                }
                isMove = false;
                isDraggingToClose = false;
                break;
            // A cancelled gesture never closes the room or counts as a click. It restores full
            // opacity and snaps to an edge.
            case MotionEvent.ACTION_CANCEL:
                hideCloseBottomRoomView();
                setAlpha(1.0f);
                moveToEdge();
                isMove = false;
                isDraggingToClose = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void showCloseBottomRoomView() {
        if (closeBottomRoomView != null) {
            closeBottomRoomView.setVisibility(View.VISIBLE);
        }
    }

    private void hideCloseBottomRoomView() {
        if (closeBottomRoomView != null) {
            closeBottomRoomView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while the close zone is visible. It hit-tests this view's center against the
     * zone's bounds in screen coordinates. For example, if the zone is at left 300, top 1700, 400
     * by 200 px, a center at (500, 1800) is inside: the flag is set and the view drops to half
     * opacity.
     */
    private void checkDragToClose(MotionEvent event) {
        if (closeBottomRoomView != null && closeBottomRoomView.getVisibility() == View.VISIBLE) {
            int[] bottomLocation = new int[2];
            closeBottomRoomView.getLocationOnScreen(bottomLocation);
            int bottomWidth = closeBottomRoomView.getWidth();
            int bottomHeight = closeBottomRoomView.getHeight();
            int bottomLeft = bottomLocation[0];
            int bottomTop = bottomLocation[1];

            int[] roomLocation = new int[2];
            getLocationOnScreen(roomLocation);
            float roomViewCenterX = roomLocation[0] + getWidth() / 2f;
            float roomViewCenterY = roomLocation[1] + getHeight() / 2f;

            if (roomViewCenterX >= bottomLeft &&
                    roomViewCenterX <= bottomLeft + bottomWidth &&
                    roomViewCenterY >= bottomTop &&
                    roomViewCenterY <= bottomTop + bottomHeight) {
                isDraggingToClose = true;
                setAlpha(0.5f);
            } else {
                isDraggingToClose = false;
                setAlpha(1.0f);
            }
        }
    }

    /**
     * Left empty; the rotation is stopped in onDetachedFromWindow instead.
     */
    @Override
    public void release() {
        
    }
}

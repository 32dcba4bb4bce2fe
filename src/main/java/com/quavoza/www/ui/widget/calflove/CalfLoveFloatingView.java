/*
 * Keeps one process-wide holder for a single floating ball and the FrameLayout it lives in.
 * Callers attach an activity's content frame, then add() builds the ball once and places it in
 * that frame. attach and detach move the ball between frames as activities change, and remove()
 * tears it down on the main thread and drops the holder. mEnFloatingView and mContainer are the
 * shared state: attach may record a container before any ball exists, and add only inserts the
 * ball when a container is recorded.
 */
package com.quavoza.www.ui.widget.calflove;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.util.ViewUtil;

public class CalfLoveFloatingView implements CalfLoveIFloatingView {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built holder;
     * remove may reset it to null.
     */
    private static volatile CalfLoveFloatingView mInstance;
    private FrameLayout mContainer;
    public CalfLoveFloatingMagnetView mEnFloatingView;

    private CalfLoveFloatingView() {

    }

    public static CalfLoveFloatingView getInstance() {
        if (mInstance == null) {
            synchronized (CalfLoveFloatingView.class) {
                if (mInstance == null) {
                    mInstance = new CalfLoveFloatingView();
                }
            }
        }
        return mInstance;
    }

    @Override
    public CalfLoveFloatingView remove() {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // Posted to the main thread because views may only be touched there, so this returns
        // before removal happens. Clearing mInstance, unless a view or container was set again
        // meanwhile, makes the next getInstance() build a new holder.
        final CalfLoveFloatingMagnetView view = mEnFloatingView;
        final FrameLayout container = mContainer;
        mEnFloatingView = null;
        mContainer = null;
        handler.post(() -> {
            if (mEnFloatingView == null && mContainer == null && mInstance == this) {
                mInstance = null;
            }
            if (view == null) {
                return;
            }
            view.release();
            // Removal from the captured container is skipped when the ball is no longer in a
            // window, for example after an earlier detach.
            if (ViewCompat.isAttachedToWindow(view) && container != null) {
                try {
                    view.release();
                    container.removeView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return this;
    }

    private void ensureMiniPlayer(Context context) {
        synchronized (this) {
            // Reuses an existing ball, so repeated add() calls do not stack duplicates; the lock
            // on this holder keeps two threads from both building one.
            if (mEnFloatingView != null && mEnFloatingView instanceof FloatingCalfLoveViewImp) {
                return;
            }
            // An application context lets the ball outlive the activity it is shown over.
            mEnFloatingView = new FloatingCalfLoveViewImp(context.getApplicationContext());
            mEnFloatingView.setLayoutParams(getParams(context));
            // If no container is recorded yet, the ball is only kept, and a later attach inserts
            // it.
            addViewToWindow(mEnFloatingView);
        }
    }

    @Override
    public CalfLoveFloatingView add() {
        ensureMiniPlayer(AppContext.mContext);
        return this;
    }

    @Override
    public CalfLoveFloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public CalfLoveFloatingView attach(FrameLayout container) {
        // With no ball yet, or a null container, only the container is recorded, so that add() can
        // place the ball into it later.
        if ((container == null || mEnFloatingView == null)) {
            mContainer = container;
            return this;
        }
        if (mEnFloatingView.getParent() == container) {
            return this;
        }

        ViewParent viewParent = mEnFloatingView.getParent();
        try {
            // A view can have only one parent, so the ball is taken out of its old frame before
            // being added here.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mEnFloatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mContainer = container;
        // The ball is added only when it is not in a window, which after the removal above is the
        // usual case.
        if (!ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            container.addView(mEnFloatingView);
        }

        return this;
    }

    @Override
    public CalfLoveFloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public CalfLoveFloatingView detach(FrameLayout container) {
        // Removal is tried only while the ball is in a window. mContainer is cleared only when it
        // is the frame being detached, so detaching a stale activity leaves the current frame
        // alone.
        if (mEnFloatingView != null && container != null && ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            try {
                container.removeView(mEnFloatingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mContainer == container) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public CalfLoveFloatingMagnetView getView() {
        return mEnFloatingView;
    }

    @Override
    public CalfLoveFloatingView setData() {
            if (mEnFloatingView != null) {
                mEnFloatingView.setData();
            }
        return this;
    }

    @Override
    public CalfLoveFloatingView layoutParams(ViewGroup.LayoutParams params) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    private void addViewToWindow(CalfLoveFloatingMagnetView view) {
        if (mContainer == null) {
            return;
        }
        mContainer.addView(view);
    }

    private FrameLayout.LayoutParams getParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        //根据屏幕高度设置上边距
        params.setMargins(params.leftMargin, (int) (ViewUtil.getScreenSize(context).height() * 0.65), params.rightMargin, params.bottomMargin);
        return params;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // The content frame is the activity's FrameLayout that attach works with; null is
            // returned for a null activity or on any exception during the lookup.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

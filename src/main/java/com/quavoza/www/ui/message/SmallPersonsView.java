/*
 * Keeps one floating SmallPersonsShowView and the FrameLayout that hosts it, shared across the
 * process through a lazily built singleton. Callers attach a container, usually an activity's
 * content frame, and call add(), which builds the view from the application context and puts it in
 * the remembered container at the top-end corner. A later attach moves the existing view into the
 * new container, and detach takes it out and forgets that container. If add() runs before any
 * container is attached, the view is created but not placed; the next attach then inserts it.
 * remove() tears everything down on the main thread and clears the singleton, so the next
 * getInstance() starts fresh.
 */
package com.quavoza.www.ui.message;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.MsgElfInfoBean;
import com.quavoza.www.util.ViewUtil;

public class SmallPersonsView implements ISmallPersonsView {

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed object
     * in the double-checked getInstance().
     */
    private volatile static SmallPersonsView mInstance;

    private SmallPersonsView() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock on the common path, and the inner
     * test stops two threads that both saw null from each building an instance.
     */
    public static SmallPersonsView getInstance() {
        if (mInstance == null) {
            synchronized (SmallPersonsView.class) {
                if (mInstance == null) {
                    mInstance = new SmallPersonsView();
                }
            }
        }
        return mInstance;
    }

    private SmallPersonsManagerView mEnFloatingView;
    private FrameLayout mContainer;

    /**
     * The teardown is posted to the main looper so view removal runs on the UI thread; this
     * returns at once, before the teardown has run. Afterwards mInstance is null, so getInstance()
     * builds a new object and this one no longer backs the singleton.
     */
    @Override
    public SmallPersonsView remove() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mEnFloatingView == null) {
                return;
            }
            mEnFloatingView.release();
            if (ViewCompat.isAttachedToWindow(mEnFloatingView) && mContainer != null) {
                try {
                    mEnFloatingView.release();
                    mContainer.removeView(mEnFloatingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mEnFloatingView = null;
            mContainer = null;
            mInstance = null;
        });
        return this;
    }

    /**
     * The lock stops two concurrent add() calls from each creating a view. Once a view exists,
     * later calls return early, so layout params and parent are not reapplied.
     */
    private void showView(Context context) {
        synchronized (this) {
            if (mEnFloatingView != null) {
                return;
            }
            mEnFloatingView = new SmallPersonsShowView(context.getApplicationContext());
            mEnFloatingView.setLayoutParams(getParams(context));
            addViewToWindow(mEnFloatingView);
        }
    }

    /**
     * Reads the field once into a local so the null check and addView use the same container; with
     * none remembered the view stays unparented until attach().
     */
    private void addViewToWindow(View view) {
        FrameLayout container = mContainer;
        if (container == null) {
            return;
        }
        container.addView(view);
    }

    /**
     * The view hugs the end edge, with a top margin of 65% of the screen height: for a
     * 2000-pixel-high screen, (int)(2000 * 0.65) = 1300.
     */
    private FrameLayout.LayoutParams getParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        int height = (int) (ViewUtil.getScreenSize(context).height() * 0.65);
        params.setMargins(params.leftMargin, height, params.rightMargin, params.bottomMargin);
        return params;
    }

    @Override
    public SmallPersonsView add() {
        showView(AppContext.mContext);
        return this;
    }

    @Override
    public SmallPersonsView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public SmallPersonsView attach(FrameLayout container) {
        // With no view yet, only the container is remembered for showView. With a view, the
        // container is remembered and the view is moved from its old parent into it.
        if (container != null && mEnFloatingView != null) {
            mContainer = container;
            // Already in this container, so nothing needs moving.
            if (mEnFloatingView.getParent() == container) {
                return this;
            }
            ViewParent parent = mEnFloatingView.getParent();
            try {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mEnFloatingView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only adds when removal from the old parent left the view detached; a view that still
            // has a parent would make addView throw.
            if (!ViewCompat.isAttachedToWindow(mEnFloatingView)) {
                container.addView(mEnFloatingView);
            }
            return this;
        }
        // Also reached with a null container, which clears the remembered one; a later add() then
        // creates the view without placing it.
        mContainer = container;
        return this;
    }

    @Override
    public SmallPersonsView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    /**
     * The view is removed only while it is attached. The remembered container is cleared only when
     * it is this same container, so detaching an older container after a newer one was attached
     * keeps the newer one.
     */
    @Override
    public SmallPersonsView detach(FrameLayout container) {
        if (mEnFloatingView != null && container != null && ViewCompat
                .isAttachedToWindow(mEnFloatingView)) {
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
    public SmallPersonsManagerView getView() {
        return mEnFloatingView;
    }

    @Override
    public SmallPersonsView setData(MsgElfInfoBean data) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setData(data);
        }
        return this;
    }

    @Override
    public SmallPersonsView layoutParams(ViewGroup.LayoutParams params) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    /**
     * Returns the window's android.R.id.content frame, or null for a null activity or on any
     * lookup or cast failure; attach(null) then only clears the remembered container.
     */
    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Keeps one floating view and a bottom close strip inside a FrameLayout, usually an activity's
 * content view, and moves both between containers as screens change. add() builds both views once
 * from the application context and places them only if a container is already recorded. attach()
 * takes them out of any previous parent and puts them in the new container. detach() takes them
 * out and forgets that container. remove() later tears everything down on the main thread and
 * clears the singleton. The expected order is add, then attach per screen, detach when leaving,
 * and remove to dispose.
 */
package com.quavoza.www.ui.widget.floatingview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.util.ViewUtil;

public class FloatingView implements IFloatingView {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile FloatingView mInstance;
    private FrameLayout mContainer;
    private FloatingMagnetView mEnFloatingView;
    private CloseBottomRoomView closeBottomRoomView;

    private FloatingView() {
    }

    public static FloatingView getInstance() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    @Override
    public FloatingView remove() {
        // Removal is posted to the main looper so callers on any thread are safe for view work;
        // the fields are still set when this method returns, so getView() right after remove() can
        // still return the old view.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {
            if (mEnFloatingView == null) {
                return;
            }
            mEnFloatingView.release();
            // Views are taken out of the container only when attached and a container is known;
            // otherwise the references are just dropped.
            if (ViewCompat.isAttachedToWindow(mEnFloatingView) && mContainer != null) {
                try {
                    mEnFloatingView.release();
                    mContainer.removeView(mEnFloatingView);
                    if (closeBottomRoomView != null) {
                        closeBottomRoomView.setVisibility(View.GONE);
                        mContainer.removeView(closeBottomRoomView);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mEnFloatingView = null;
            closeBottomRoomView = null;
            mContainer = null;
            // Clearing the singleton makes the next getInstance() build a fresh, empty instance;
            // the object returned by this call becomes stale.
            mInstance = null;


        });
        return this;
    }


    /**
     * A second call is a no-op once the floating view exists. The close strip is added before the
     * floating view so it sits beneath it. With no container recorded, both views are created but
     * not added, and attach() adds them later.
     */
    private void ensureMiniPlayer(@NonNull Context context) {
        synchronized (this) {
            if (mEnFloatingView != null) {
                return;
            }
            if (closeBottomRoomView == null) {
                closeBottomRoomView = new CloseBottomRoomView(context.getApplicationContext());
                FrameLayout.LayoutParams closeParams = getCloseParams();
                closeBottomRoomView.setLayoutParams(closeParams);
                closeBottomRoomView.setVisibility(View.GONE);
            }
            addViewToWindow(closeBottomRoomView);

            // The application context keeps the view free of any single activity, so it can move
            // from one activity's root to another's.
            mEnFloatingView = new FloatingRoomView(context.getApplicationContext());
            FrameLayout.LayoutParams params = getParams(context);
            mEnFloatingView.setLayoutParams(params);
            addViewToWindow(mEnFloatingView);

            if(mEnFloatingView instanceof FloatingRoomView){
                ((FloatingRoomView) mEnFloatingView).setCloseBottomRoomView(closeBottomRoomView);
            }
        }
    }

    /**
     * Full width, own height, pinned to the container's bottom edge.
     */
    private FrameLayout.LayoutParams getCloseParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    @Override
    public FloatingView add() {
        ensureMiniPlayer(AppContext.mContext);


        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        // getActivityRoot returns null for a null activity or a failed lookup, and attach(null)
        // then just clears the recorded container.
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingView attach(FrameLayout container) {
        if (container != null && mEnFloatingView != null) {

            // Already in this container, so nothing is re-added.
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

            // Not null here, because ensureMiniPlayer creates the close strip before the floating
            // view.
            ViewParent parent2 = closeBottomRoomView.getParent();
            try {
                if (parent2 instanceof ViewGroup) {
                    ((ViewGroup) parent2).removeView(closeBottomRoomView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mContainer = container;
            // The close strip is added first so the floating view is drawn above it.
            if (!ViewCompat.isAttachedToWindow(closeBottomRoomView)) {
                mContainer.addView(closeBottomRoomView);
            }
            if (!ViewCompat.isAttachedToWindow(mEnFloatingView)) {
                mContainer.addView(mEnFloatingView);
            }


            return this;
        }
        // With no floating view yet, the container is only recorded, so a later add() places the
        // views straight into it.
        mContainer = container;

        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout container) {
        if (mEnFloatingView != null && container != null && ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            try {
                container.removeView(mEnFloatingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (closeBottomRoomView != null && container != null && ViewCompat.isAttachedToWindow(closeBottomRoomView)) {
            try {
                container.removeView(closeBottomRoomView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The container is cleared only if it is the one being detached, so detaching an old
        // screen after attaching a new one keeps the new container.
        if (mContainer == container) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return mEnFloatingView;
    }

    /**
     * 设置数据
     */
    @Override
    public FloatingView setData() {
        if (mEnFloatingView != null) {
            mEnFloatingView.setData();
        }
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        if (closeBottomRoomView != null) {
            closeBottomRoomView.setLayoutParams(params);
        }
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    private void addViewToWindow(@NonNull FloatingMagnetView view) {
        if (mContainer == null) {
            return;
        }
        mContainer.addView(view);
    }

    private void addViewToWindow(@NonNull View view) {
        if (mContainer == null) {
            return;
        }
        mContainer.addView(view);
    }


    /**
     * The top margin is 65% of screen height: a 2000 px screen gives 1300 px. The other margins
     * keep the fresh params' values.
     */
    private FrameLayout.LayoutParams getParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //右上角显示
        params.gravity = Gravity.TOP | Gravity.END;
        params.setMargins(params.leftMargin, (int) (ViewUtil.getScreenSize(context).height() * 0.65), params.rightMargin, params.bottomMargin);
        return params;
    }

    /**
     * Returns the activity's android.R.id.content frame, or null if the activity is null or the
     * lookup throws.
     */
    private FrameLayout getActivityRoot(Activity activity) {
        FrameLayout container = null;
        if (activity == null) {
            return container;
        }
        try {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            container = viewGroup.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return container;
    }
}

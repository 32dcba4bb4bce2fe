/*
 * Manages one floating activity view as a lazily created singleton that tracks the FrameLayout
 * currently hosting it. attach stores the container found in an activity under
 * R.id.layout_wzzbs_view, or given directly, and moves an existing view into it. add builds the
 * view with the application context and adds it to the stored container. If no container is known
 * yet, the view stays off screen until a later attach. remove releases and detaches the view on
 * the main thread and clears the singleton, so the next getInstance starts over.
 */
package com.quavoza.www.ui.room.wzzbs;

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

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.bean.PopUp;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ViewUtil;

/*
 * 注释：悬浮窗口管理类
 */
public class WzzbsActivityView implements IWzzbsActivityView {
    /**
     * Volatile so double-checked locking in getInstance never hands out a partly built manager.
     */
    private static volatile WzzbsActivityView mInstance;
    /**
     * Container the view is shown in, or null; attach sets it and detach clears it.
     */
    private FrameLayout mContainer;
    private WzzbsActivityManagerView mEnFloatingView;

    public static WzzbsActivityView getInstance() {
        if (mInstance == null) {
            synchronized (WzzbsActivityView.class) {
                if (mInstance == null) {
                    mInstance = new WzzbsActivityView();
                }
            }
        }
        return mInstance;
    }

    private WzzbsActivityView() {

    }

    @Override
    public WzzbsActivityView remove() {
        // Posted to the main looper so the view is released and removed on the UI thread whichever
        // thread calls remove. The call returns before that work runs.
        new Handler(Looper.getMainLooper()).post(
                () -> {
                    if (null == mEnFloatingView) {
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
                    // Callers that kept the old instance now hold a manager detached from the
                    // singleton; getInstance creates a new one.
                    mInstance = null;
                }
        );
        return this;
    }

    /**
     * 创建悬浮视图并添加到当前容器
     */
    private void showView(Context context) {
        // A second add while a view exists returns without creating another, so there is at most
        // one floating view.
        synchronized (this) {
            if (null != mEnFloatingView) {
                return;
            }
            // Built with the application context, not the Activity passed in.
            mEnFloatingView = new WzzbsActivityShowView(context.getApplicationContext());
            mEnFloatingView.setLayoutParams(getParams(context));
            addViewToWindow(mEnFloatingView);
        }

    }


    private void addViewToWindow(final View view) {
        if (null == mContainer) {
            return;
        }
        mContainer.addView(view);
    }


    /**
     * Wrap-content size anchored top-end with a 10 dp end margin. The top margin is 83% of screen
     * height when the current room has a game id above 0, otherwise 40%, so 1992 or 960 px on a
     * 2400 px screen.
     */
    private FrameLayout.LayoutParams getParams(Context context) {
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mParams.gravity = Gravity.TOP | Gravity.END;
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        if (liveBean != null) {
            if (liveBean.getGame_id() > 0) {
                mParams.setMargins(mParams.leftMargin, (int) (ViewUtil.getScreenSize(context).height() * 0.83), DpUtil.dp2px(10), mParams.bottomMargin);
            } else {
                mParams.setMargins(mParams.leftMargin, (int) (ViewUtil.getScreenSize(context).height() * 0.4), DpUtil.dp2px(10), mParams.bottomMargin);
            }
        } else {
            mParams.setMargins(mParams.leftMargin, (int) (ViewUtil.getScreenSize(context).height() * 0.4), DpUtil.dp2px(10), mParams.bottomMargin);
        }

        return mParams;
    }


    @Override
    public WzzbsActivityView add() {
        showView(AppContext.mContext);
        return this;
    }


    @Override
    public WzzbsActivityView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public WzzbsActivityView attach(final FrameLayout viewGroup) {
        // With no view yet, or a null group, only the container is recorded, so a later add places
        // the view there; a null group clears it.
        if (null == viewGroup || null == mEnFloatingView) {
            mContainer = viewGroup;
            return this;
        }
        if (viewGroup == mEnFloatingView.getParent()) {
            return this;
        }
        // A view can have only one parent, so it is taken out of any previous one before being
        // added to the new group.
        ViewParent parent = mEnFloatingView.getParent();
        try {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mEnFloatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            viewGroup.addView(mEnFloatingView);
        }
        mContainer = viewGroup;
        return this;
    }

    @Override
    public WzzbsActivityView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public WzzbsActivityView detach(FrameLayout viewGroup) {
        // Removes only while the view is attached, and assumes the given group is its parent.
        if (mEnFloatingView != null && viewGroup != null && ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            try {
                viewGroup.removeView(mEnFloatingView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The stored container is cleared only when it is the group being detached.
        if (mContainer == viewGroup) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public WzzbsActivityManagerView getView() {
        return mEnFloatingView;
    }

    @Override
    public WzzbsActivityView setData(PopUp data) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setData(data);
        }
        return this;
    }

    @Override
    public WzzbsActivityView layoutParams(ViewGroup.LayoutParams params) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (null == activity) {
            return null;
        }
        try {
            // Finds the host by id; a missing view or a ClassCastException from a non-FrameLayout
            // gives null, which attach treats as clearing the container.
            FrameLayout view = (FrameLayout) activity.findViewById(R.id.layout_wzzbs_view);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

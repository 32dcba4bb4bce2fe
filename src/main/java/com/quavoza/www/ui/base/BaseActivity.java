/*
 * Base activity that ties each screen's setup to the moment its content view is set, and keeps a
 * loading dialog and status-bar colouring. onCreate records the screen with ActivityTaskManager.
 * onDestroy unregisters from EventBus, dismisses the dialog and removes the screen, so subclasses
 * that override these must call super. showLoading and hideLoading share mLoadingDialog, which is
 * built on the first show and reused afterwards.
 */
package com.quavoza.www.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quavoza.www.R;
import com.quavoza.www.eventbus.LogOutEvent;
import com.quavoza.www.util.task.ActivityTaskManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the native screens. initView() and initData() run once the content view is set, so a
 * subclass only calls setContentView (with a layout id or a binding's root). Every screen is kept
 * in ActivityTaskManager while it lives, and hears EventBus from its start until it is destroyed
 * (one that registers itself keeps doing so); a logout (LogOutEvent) closes it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Dialog mLoadingDialog;
    /**
     * Keeps initView and initData to a single run even if setContentView is called again on this
     * screen.
     */
    private boolean mInitialized;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityTaskManager.INSTANCE.put(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentViewSet();
    }

    private void onContentViewSet() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void setupSystemBar() {
        setupSystemBar(R.color.transparent);
    }

    /**
     * Colours the status bar. A transparent bar lets the content run under it (the layouts hold a
     * SystemBarPlaceHolder for its height); the icons are drawn dark.
     */
    protected void setupSystemBar(@ColorRes int colorRes) {
        Window window = getWindow();
        int color = ContextCompat.getColor(this, colorRes);
        View decor = window.getDecorView();
        // The current flags are read and ORed so that flags already set on the decor view survive.
        int flags = decor.getSystemUiVisibility();
        // Example: R.color.transparent has alpha 0, so the layout flags are added and the content
        // runs under the bar. An opaque colour leaves the content below it.
        if (Color.alpha(color) == 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // The light-status-bar flag exists only from API 23 (M), so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    public void finishActivity() {
        finish();
    }

    public void backClick(View v) {
        finishActivity();
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        // Showing a dialog on a finishing or destroyed activity can fail with a bad window token,
        // so the call does nothing then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // 16 dp converted to pixels. On a screen with density 3, pad is 48.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            TextView label = new TextView(this);
            // The label gets a fixed id so that later calls can find it inside the reused dialog
            // and change its text.
            label.setId(android.R.id.message);
            box.addView(label);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(box);
            // Not cancelable, so back does not close it. Only hideLoading, also called from
            // onDestroy, dismisses it.
            mLoadingDialog.setCancelable(false);
        }
        TextView label = mLoadingDialog.findViewById(android.R.id.message);
        label.setText(text);
        // Null or empty text hides the label and leaves just the spinner. Calling again while the
        // dialog shows only updates the label.
        label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects a second
        // registration of the same object, so the check skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onLogOutEvent(LogOutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The same check lets a subclass that registered or unregistered on its own reach here
        // without an error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
        ActivityTaskManager.INSTANCE.remove(this);
        super.onDestroy();
    }
}

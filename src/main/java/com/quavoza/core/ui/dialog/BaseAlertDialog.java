package com.quavoza.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog base: the subclass builds its content in onCreateView and fills it in setUiBeforeShow,
 * which runs each time the dialog starts showing. The window is then sized to widthScale of the
 * screen width (the whole width until widthScale is called).
 */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends Dialog {

    protected Context mContext;
    private float mWidthScale = 1f;

    public BaseAlertDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    /**
     * Window width as a share of the screen width, e.g. 0.76f.
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onCreateView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforeShow();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * mWidthScale), WindowManager.LayoutParams.WRAP_CONTENT);
            onWindowReady(window);
        }
    }

    /**
     * Hook for subclasses to place the sized window; does nothing here.
     */
    protected void onWindowReady(Window window) {
    }
}

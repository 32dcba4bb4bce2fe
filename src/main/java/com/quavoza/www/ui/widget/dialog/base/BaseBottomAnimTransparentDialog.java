/*
 * Shows a dialog fragment as a full-width panel pinned to the bottom of the screen, with no title
 * and no frame. onCreate picks the style, onCreateView sets the window's gravity and keyboard mode
 * and inflates the subclass layout, and onStart sizes the window once it exists. Subclasses supply
 * the layout id through getLayout and set up their views in init, which runs after the view is
 * created. onDestroyView ends the EventBus subscription and drops the root view.
 */
package com.quavoza.www.ui.widget.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavoza.www.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : BaseDialogFragment for bottom_animate and transparent background
 */
public abstract class BaseBottomAnimTransparentDialog extends BaseDialogFragment {
    protected View mRootView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style and theme must be chosen here in onCreate, before the dialog is
        // built; setting them later has no effect on the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomAnimDialogTransparent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown and clears mRootView, so neither the EventBus subscription
        // nor the view outlives the view's lifecycle.
        EventBus.getDefault().unregister(this);
        mRootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops here if the fragment is no longer attached, so the dialog and window calls below
        // are skipped.
        if (!isAdded()) return;
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Width fills the screen and height wraps the layout. Together with the bottom gravity set
        // in onCreateView, this keeps the panel flush with the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setAttributes(attributes);
        // Pans the window instead of resizing it when the keyboard opens, and asks for the
        // keyboard to be shown when the window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The inflated view is kept in mRootView so subclasses can reach it in init. It stays
        // there until onDestroyView.
        mRootView = inflater.inflate(getLayout(), container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, so subclass lookups against the view are safe at
        // this point.
        init();
    }

    protected abstract void init();

    protected abstract int getLayout();

}

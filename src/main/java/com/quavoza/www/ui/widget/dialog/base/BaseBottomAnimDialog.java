/*
 * Base for dialogs pinned to the bottom of the screen. onCreate picks a frameless style,
 * onCreateView pins the window to bottom centre and inflates getLayout() into mRootView,
 * onViewCreated then calls the subclass's init(), and onStart stretches the window to full width.
 * mRootView is valid only between onCreateView and onDestroyView.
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

/**
 * Bottom sheet style dialog that slides in from the bottom: the subclass gives the layout
 * (getLayout) and sets up its views in init(), once mRootView exists.
 */
public abstract class BaseBottomAnimDialog extends BaseDialogFragment {

    protected View mRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which onCreate guarantees.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomAnimDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the window setup when the fragment is no longer added.
        if (!isAdded()) return;
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Full screen width, height of the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // requestWindowFeature must come before the dialog's content view is set, which happens
        // after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(attributes);
        mRootView = inflater.inflate(getLayout(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the fragment from holding the destroyed view tree.
        mRootView = null;
    }

    protected abstract void init();

    protected abstract int getLayout();
}

/*
 * Base for dialogs whose content comes from IDialog: onCreateView inflates getLayoutResId() into a
 * new DialogHelper, and setUiBeforeShow passes that helper to onUpdate, so onCreateView must run
 * first or onUpdate gets null.
 */
package com.quavoza.core.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * 显示弹框
 *
 */
public abstract class ShowDialog extends BaseAlertDialog<ShowDialog> implements IDialog {

    protected DialogHelper helper;

    public ShowDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        helper = new DialogHelper(mContext, getLayoutResId());
        return helper.getView();
    }

    @Override
    public void setUiBeforeShow() {
        onUpdate(helper);
    }

    public DialogHelper getHelper() {
        return helper;
    }

    protected void dismissInner() {
        // destroy runs only when the dialog was showing.
        if (isShowing()) {
            dismiss();
            destroy();
        }
    }

    protected void destroy() {

    }

    public void updateData() {

    }
}

/*
 * Same helper wiring as ShowDialog on a TopBaseDialog: onCreateView inflates the layout into a new
 * DialogHelper, which setUiBeforeShow hands to onUpdate.
 */
package com.quavoza.core.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * 顶部弹框
 *
 */

public abstract class TopDialog extends TopBaseDialog implements IDialog {

    protected DialogHelper helper;

    public TopDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        helper = new DialogHelper(getContext(), getLayoutResId());
        return helper.getView();
    }

    @Override
    public void setUiBeforeShow() {
        onUpdate(helper);
    }
}

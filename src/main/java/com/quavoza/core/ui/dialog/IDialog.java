package com.quavoza.core.ui.dialog;

/**
 * 弹框
 *
 */
public interface IDialog {
    /**
     * 加载布局
     */
    int getLayoutResId();

    /**
     * 刷新界面
     */
    void onUpdate(DialogHelper helper);
}

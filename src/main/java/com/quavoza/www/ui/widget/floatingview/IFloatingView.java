/*
 * Operations on the floating window; each one returns the FloatingView so calls can be chained,
 * and FloatingView implements them on its singleton.
 */
package com.quavoza.www.ui.widget.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮窗的操作接口
 *
 */
public interface IFloatingView {
    /**
     * 移除悬浮窗，释放相关资源
     */
     FloatingView remove();

    /**
     * 创建悬浮窗，若已有容器则添加到容器中
     */
     FloatingView add();

    /**
     * 绑定悬浮窗到该页面的根布局中
     */
     FloatingView attach(Activity activity);

    /**
     * 绑定悬浮窗到该容器中
     */
     FloatingView attach(FrameLayout container);

    /**
     * 从该页面的根布局中移除悬浮窗
     */
	 FloatingView detach(Activity activity);

    /**
     * 从该容器中移除悬浮窗
     */
	 FloatingView detach(FrameLayout container);

    /**
     * 获取悬浮窗View
     *
     */
     FloatingMagnetView getView();

    /**
     * 设置悬浮窗数据
     */
     FloatingView setData();

	 /**
	  * Replaces the layout params of the floating window's views.
	  */
	 FloatingView layoutParams(ViewGroup.LayoutParams params);
}

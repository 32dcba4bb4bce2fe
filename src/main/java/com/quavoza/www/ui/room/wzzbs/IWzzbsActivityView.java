package com.quavoza.www.ui.room.wzzbs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoza.www.bean.PopUp;

/**
 *  注释：悬浮窗口外部操作接口
 */
public interface IWzzbsActivityView {

    /**
     * 添加窗口
     *
     * @return 返回窗口管理器控制类
     */
    WzzbsActivityView add();

    /**
     * 指定一张窗口挂载显示的界面
     * 界面必须是一个FrameLayout布局
     *
     * @param activity 窗口需要跟随显示的界面
     * @return 返回窗口管理器控制类
     */
    WzzbsActivityView attach(Activity activity);

    /**
     * 指定一张窗口挂载显示的界面
     * 界面必须是一个FrameLayout布局
     *
     * @param viewGroup 窗口需要跟随显示的界面
     * @return 返回窗口管理器控制类
     */
    WzzbsActivityView attach(FrameLayout viewGroup);

    /**
     * 删除的窗口挂载界面
     *
     * @param activity 从界面中查找挂载布局，请确保该布局是FrameLayout
     * @return 返回窗口管理器控制类
     */
    WzzbsActivityView detach(Activity activity);

    /**
     * 删除的窗口挂载界面
     *
     * @param viewGroup 窗口挂载的布局
     * @return 返回窗口管理器控制类
     */
    WzzbsActivityView detach(FrameLayout viewGroup);

    /**
     * 获取窗口视图
     */
    WzzbsActivityManagerView getView();

    /**
     * 移除窗口
     */
    WzzbsActivityView remove();

    /**
     * 设置位置和大小，
     *
     * @param params Params
     */
    WzzbsActivityView layoutParams(ViewGroup.LayoutParams params);

    WzzbsActivityView setData(PopUp data);

}

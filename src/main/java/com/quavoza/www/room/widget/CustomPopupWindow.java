package com.quavoza.www.room.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Thin wrapper around PopupWindow, configured once through Builder. The layout is inflated and the
 * window is created in the constructor.
 */
public class CustomPopupWindow {
    //上下文
    private Context mContext;
    private PopupWindow mPopupWindow;
    //自定义的布局
    private View contentview;

    public CustomPopupWindow(Builder builder) {
        //上下文
        this.mContext = builder.mContext;
        //自定义的布局文件
        this.contentview = LayoutInflater.from(builder.mContext).inflate(builder.contentviewid, null);
        //新建popupwindow
        mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.fouse);
        //是、否外部点击取消
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        //popupwindow 背景颜色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //出入动画 - reference style
        mPopupWindow.setAnimationStyle(builder.animstyle);
    }


    /**
     * 构建建造者
     */
    public static class Builder {
        /**
         * Fields not set keep their defaults (0 or false) and are passed to PopupWindow as they
         * are.
         */
        private Context mContext;
        /**
         * Must be set before builder(), because the constructor inflates this resource right away.
         */
        private int contentviewid;//自定义布局
        private int width;//宽度
        private int height;//高度
        private boolean fouse;//是否获取焦点
        private int animstyle;//动画
        private boolean outsidecancel;//是否外部点击取消


        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 布局View - layoutresid
         *
         * @param layoutResId
         */
        public Builder setContentView(int layoutResId) {
            contentviewid = layoutResId;
            return this;
        }

        /**
         * 设置自定义 view 宽度 - width
         *
         * @param width
         */
        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 设置自定义 view 高度 - height
         *
         * @param height
         */
        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 是否获取焦点 - fouse
         *
         * @param fouse
         */
        public Builder setFouse(boolean fouse) {
            this.fouse = fouse;
            return this;
        }

        /**
         * 设置外部是否能点击 - outside
         *
         * @param outsidecancel
         */
        public Builder setOutSideCancel(boolean outsidecancel) {
            this.outsidecancel = outsidecancel;
            return this;
        }

        /**
         * 设置进出动画 - anim style
         *
         * @param animstyle
         */
        public Builder setAnimationStyle(int animstyle) {
            this.animstyle = animstyle;
            return this;
        }

        /**
         * 构建 popupwindow
         */
        public CustomPopupWindow builder() {
            // Each call inflates a new layout and creates a new PopupWindow.
            return new CustomPopupWindow(this);
        }
    }


    /**
     * Does nothing when no window exists.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static void clear() {

    }

    /**
     * 查找布局
     *
     * @param ResId
     * @param <T>
     */
    public <T extends View> T getItemView(int ResId) {
        // The cast is unchecked, so T must match the real view type or the caller gets a
        // ClassCastException.
        if (mPopupWindow == null) {
            return null;
        }
        return (T) contentview.findViewById(ResId);
    }

    /**
     * 在指定位置显示窗口
     *
     * @param layoutid - resource_id
     * @param lat      - gravity
     * @param x
     * @param y
     */
    public CustomPopupWindow showAtLocation(int layoutid, int lat, int x, int y) {
        if (mPopupWindow != null && mContext instanceof Activity) {

            View view = ((Activity) mContext).getWindow().getDecorView();
            mPopupWindow.showAtLocation(view, lat, x, y);
        }
        return this;
    }

    /**
     * 显示在下面
     *
     * @param anchor_resid - 资源
     * @param xoff         - x
     * @param xoffset      - y
     * @param yoffset      - gravity
     */
    public CustomPopupWindow showAsLaction(int anchor_resid, int xoff, int xoffset, int yoffset) {
        View view = mContext instanceof Activity ? ((Activity) mContext).findViewById(anchor_resid) : null;
        if (mPopupWindow != null && view != null) {
            // The arguments go on in order as x offset, y offset and gravity, whatever the javadoc
            // names say.
            mPopupWindow.showAsDropDown(view, xoff, xoffset, yoffset);
        }
        return this;
    }

    /**
     * 显示在下面
     *
     * @param view    - 视图
     * @param xoff    - x
     * @param xoffset - y
     * @param yoffset - gravity
     */
    public CustomPopupWindow showAsLaction(View view, int xoff, int xoffset, int yoffset) {
        // Returns null rather than this when there is no anchor, so chained calls must check for
        // it.
        if (view == null) {
            return null;
        }
        if (mPopupWindow != null) {
            // The arguments go on in order as x offset, y offset and gravity.
            mPopupWindow.showAsDropDown(view, xoff, xoffset, yoffset);
        }
        return this;
    }


    /**
     * @param ress - 资源id
     * @param Lis  - listener
     */
    public void setOnFocusListener(int ress, View.OnFocusChangeListener Lis) {
        // Looks the view up inside the popup's own layout, not the activity.
        CustomPopupWindow.this.getItemView(ress).setOnFocusChangeListener(Lis);
    }


}

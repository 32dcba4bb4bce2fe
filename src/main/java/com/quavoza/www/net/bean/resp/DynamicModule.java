/*
 * One row of a multi-type list: getItemType returns type, which picks the row layout, and data
 * holds that row's payload.
 */
package com.quavoza.www.net.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicModule implements MultiItemEntity {
    public static final int ITEM_TYPE_TEXT = 1;
    public static final int ITEM_TYPE_ONE_IMG_HORIZONTAL = 2;
    public static final int ITEM_TYPE_ONE_IMG_VERTICAL = 3;
    public static final int ITEM_TYPE_TWO_IMG = 4;
    public static final int ITEM_TYPE_THREE_IMG = 5;
    public static final int ITEM_TYPE_VERTICAL_VIDEO = 6; // 视频是竖屏的
    public static final int ITEM_TYPE_HORIZONTAL_VIDEO = 7; // 视频是横屏的

    public int type; // 模块类型，取值见 ITEM_TYPE_*
    /**
     * Nothing ties type to the runtime class of data, so readers must cast data to the class they
     * expect for that type.
     */
    public Object data;

    @Override
    public int getItemType() {
        return type;
    }
}

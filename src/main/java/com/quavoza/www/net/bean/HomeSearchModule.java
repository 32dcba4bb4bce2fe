/*
 * A search row for a multi-type adapter. getItemType returns the type field unchanged, and the
 * adapter uses it to pick a row layout. The ITEM_TYPE constants supply codes 0 to 2, and data
 * carries the row's payload.
 */
package com.quavoza.www.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeSearchModule implements MultiItemEntity {
    public static final int ITEM_TYPE_SINGLE_IMG = 0;
    public static final int ITEM_TYPE_SEARCHUSER = 1;
    public static final int ITEM_TYPE_SEARCHROOM = 2;

    public int type;

    public Object data;
    @Override
    public int getItemType() {
        return type;
    }
}

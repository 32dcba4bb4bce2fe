/*
 * List item for a multi-type adapter. getItemType returns type unchanged, so the adapter sees
 * whatever value was assigned, such as ITEM_TYPE_FANS_LIST (2); data is an untyped payload.
 */
package com.quavoza.www.net.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FansTeamModule implements MultiItemEntity {

    public static final int ITEM_TYPE_TOP_FANS = 0;
    public static final int ITEM_TYPE_TEXT = 1;
    public static final int ITEM_TYPE_FANS_LIST = 2;

    public int type;


    public Object data;

    @Override
    public int getItemType() {
        return type;
    }
}

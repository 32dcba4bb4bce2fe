/*
 * Wraps a list of gift entries, reusing the gift type of RespRoomGiftV2.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespBackpackGift {
    public List<RespRoomGiftV2.DataBean.GiftsListBean> data;
}

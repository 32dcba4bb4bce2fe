package com.quavoza.www.net.bean;

import java.io.Serializable;

/**
 * Serializable, although UserBean does not write its list of these to a Parcel.
 */
public class VipLevelconBean implements Serializable {
    public String icon;
    public int type, status;//type (1:VIP 2:贵族 3:魅力 4:祖玛)  status活动类型（0:表示该标志常态显示1:升级标志 2:活动标志 3:回弹标志
}

/*
 * Serializable row that RespPersionGuard uses for rank entries and for prize items, so it carries
 * rank fields (uid, diamond, rank) next to item fields (icon, unit, gift_id).
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class PersionGuard implements Serializable {

    public String uid;
    public long diamond;
    public String rank;
    public String nickname;
    public String avatar;
    public long time; //上榜时间
    public String icon; //免费试用或者 图标
    public String name;
    public String unit; //  天




    public String gift_id;//可能为空
    public String guard_day;//守护天数
    public String guard_icon;//守护头像


    public String guard_num;//守护数量
}

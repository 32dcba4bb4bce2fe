/*
 * One row per red packet record, with the user's uid, name and avatar, the gift name and icon,
 * price, total and creation time, all kept as strings.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespRedPacketRecord {
   public List<DataBean> data;
   public static class DataBean{

       public String uid;
       public String name;
       public String avatar;
       public String total;
       public String gift_name;
       public String gift_icon;
       public String price;
       public String created_at;

    }
}

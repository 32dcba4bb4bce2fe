/*
 * Serializable holder for one card entry, with room, display and status fields plus a nested
 * MemberNoInfo; RespVipCard holds a list of these.
 */
package com.quavoza.www.net.bean;

import com.quavoza.www.net.bean.resp.MemberNoInfo;

import java.io.Serializable;

public class VipCardBean implements Serializable {
    public String thumb;
    public String room_num;
    public String room_name;
    public int room_status;
    public String name;
    public String image;
    public String color;
    public String nice_num;
    public int status;
    public MemberNoInfo nice_num_info;
}

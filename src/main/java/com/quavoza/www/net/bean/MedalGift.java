/*
 * Plain data holder for a gift's icon and name and two value strings.
 */
package com.quavoza.www.net.bean;

public class MedalGift {
    public String icon;
    public String name;
    public String gift_total_value;//礼物价值
    public String users_value;//我的礼物价值


}

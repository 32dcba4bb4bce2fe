/*
 * Serializable record of one gift given, with quantity and diamond kept as strings.
 */
package com.quavoza.www.net.bean;

import java.io.Serializable;

public class GiftGiveRecord implements Serializable {
    public String from_user_nickname;
    public String to_user_nickname;
    public String gift_name;
    public String quantity;
    public String gift_icon;
    public String diamond;
}

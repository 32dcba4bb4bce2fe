/*
 * Gson target for a user's medal list plus a total count kept as a string.
 */
package com.quavoza.www.net.bean;

import java.io.Serializable;
import java.util.List;

public class UserMedalWall implements Serializable {
    public List<MedalBean> users_medals;
    public String total;
}

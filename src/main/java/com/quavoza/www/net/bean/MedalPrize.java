/*
 * Holds a prize's icon, its name and its expire text as public strings.
 */
package com.quavoza.www.net.bean;

public class MedalPrize {
    public String icon;
    public String expire;//有效期

    public String name;//名称
}

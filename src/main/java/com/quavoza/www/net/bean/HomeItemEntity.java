/*
 * A home list item: a type code, a title, an untyped payload and a refresh flag that starts false.
 */
package com.quavoza.www.net.bean;

public class HomeItemEntity {
    public int itemType;
    public String title;
    public Object obj;
    public boolean refresh= false;
}

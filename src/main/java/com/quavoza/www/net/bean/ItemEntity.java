/*
 * Holds a title, an int icon, a type string and an open flag. The three-argument constructor
 * leaves isOpen at its default of false.
 */
package com.quavoza.www.net.bean;

public class ItemEntity {

    public String mTitle;

    public int mIcon;

    public String mType;

    public boolean isOpen;

    public ItemEntity(String title, int icon, String type) {
        mTitle = title;
        mIcon = icon;
        mType = type;
    }

    public ItemEntity(String title, int icon, String type, boolean isopen) {
        mTitle = title;
        mIcon = icon;
        mType = type;
        isOpen = isopen;
    }
}

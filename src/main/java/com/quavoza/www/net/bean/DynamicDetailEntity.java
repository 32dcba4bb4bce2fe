/*
 * A list row holding a title and an untyped payload; the constants mark the top row and comment
 * row kinds.
 */
package com.quavoza.www.net.bean;

public class DynamicDetailEntity {
    public String title;
    public Object obj;

    /**
     * 顶部的item，包括一个切换等
     */
    public static final int ITEM_TYPE_TOP = 0;
    /**
     * 动态评论
     */
    public static final int ITEM_TYPE_COMMENT = 1;
}

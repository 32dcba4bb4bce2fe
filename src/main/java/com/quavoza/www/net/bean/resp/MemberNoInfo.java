/*
 * Serializable member-number badge holding a colour, the number itself, a grade and an image path,
 * all as strings, like the sample below.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class MemberNoInfo implements Serializable {

    /**
     * color : #21DB24
     * member_no : 9999999
     * grade : 0
     * image : app/snow_card2020/99.svga?v1.2
     */

    public String color;
    public String member_no;
    public String grade;
    public String image;
}

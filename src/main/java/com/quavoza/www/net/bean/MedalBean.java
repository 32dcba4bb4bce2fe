/*
 * Medal record extending TuikitParentBean, from which name is inherited; the three constructors
 * fill the display data (name, icon, time), only the category id, or nothing.
 */
package com.quavoza.www.net.bean;

public class MedalBean extends TuikitParentBean {
    public String category_id;//更多分类id
    public long time;
    public int level;
    public String id;
    public String icon;
    public int is_wearing;//0未佩戴 1 佩戴



    public MedalBean(String name, String icon, long time) {
        this.name = name;
        this.icon = icon;
        this.time = time;
    }


    public MedalBean(String category_id) {
        this.category_id = category_id;

    }

    public MedalBean() {
    }
}

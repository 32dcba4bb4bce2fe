/*
 * Public-field holder that adds a title, user name, VIP and charm levels and their statuses to
 * TuikitParentBean.
 */
package com.quavoza.www.net.bean;

public class VipCharmBean extends TuikitParentBean{
    public String title;
    public String user_name;
    public int vip_level;
    public String charm_level;
    public int type;
    public String anim;
    public int level_type;
    public int vip_status;
    public int charm_status;
}

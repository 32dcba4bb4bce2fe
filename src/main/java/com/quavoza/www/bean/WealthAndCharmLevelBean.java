/*
 * Carries level and profile values as public mutable fields with no accessors, on top of whatever
 * TuikitParentBean provides; code reads and assigns them directly.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.TuikitParentBean;

public class WealthAndCharmLevelBean extends TuikitParentBean{
     public int type;
     public String anim;
     public String level_url;
     public String charm_level;
     public String user_name;
     public String user_avatar;
     public String title;
     public int vip_status;
     public int vip_level;
     public int charm_status;

     public int level_type;




}

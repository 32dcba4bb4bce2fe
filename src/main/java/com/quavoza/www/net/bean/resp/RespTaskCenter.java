/*
 * Serializable task center response: data holds a banner list and two TaskType lists, daily and
 * base, each entry with prize, link and status fields.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class RespTaskCenter implements Serializable {
    public String msg;

    /**
     * This is the only constructor, so the class has no no-argument constructor; data stays null
     * until it is assigned.
     */
    public RespTaskCenter(String msg) {
        this.msg = msg;
    }

    public RespTaskCenter.TaskCenter data;

    public static class TaskCenter {
        public List<BannerBean> banner;
        public List<TaskType> everyday_task_list;
        public List<TaskType> base_task_list;
    }

    public static class TaskType {


        public String id;
        public String desc;
        public String icon;
        public String prize_icon;
        public String prize_num;
        public String link_url;
        public int link_type;
        public int status;
    }
}

package com.quavoza.www.net.bean.resp;

import java.util.List;

/** A daily or weekly task group of the newbie square, with its tasks. */
public class NewbieSquareTaskBean {
    public String task_title;
    public String task_desc;
    public List<TaskList> task_list;

    public static class TaskList {
        public String task_name;
        public String task_desc;
        public int task_type;
        private boolean is_completed;

        public boolean isIs_completed() {
            return is_completed;
        }

        public void setIs_completed(boolean is_completed) {
            this.is_completed = is_completed;
        }
    }
}

/*
 * Medal overview model with two lists of the same DataBean type, medals_category and data; each
 * DataBean holds counts and two MedalBean lists, data and medals.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.MedalBean;

import java.util.List;

public class RespMineMedal {
    public String num;
    public List<DataBean> medals_category;
    public List<DataBean> data;

    public  class  DataBean{

        public int is_get;//已点亮多少个徽章
        public String total;//总共多少个徽章
        public String id;
        public String name;
        public String icon;
        public String category_id;
        public List<MedalBean> data;
        public List<MedalBean> medals;
    }
}

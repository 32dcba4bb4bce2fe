/*
 * Groups four public lists of SearchBean and a roomId string; each list is null until assigned,
 * not empty.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.SearchBean;

import java.util.List;

public class RespSearchResultChildBean {
    public List<SearchBean> user_info;

    public List<SearchBean> room_info;

    public List<SearchBean> banner_info;

    public List<SearchBean> data;

    public String roomId;
}

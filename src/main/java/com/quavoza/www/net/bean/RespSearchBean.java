/*
 * Search result made of a roomId, a SearchBean list and three single SearchBean entries.
 */
package com.quavoza.www.net.bean;

import java.util.List;

public class RespSearchBean {

    public String roomId;
    public List<SearchBean> data;
    public SearchBean room_info;
    public SearchBean user_info;
    public SearchBean banner_info;

}

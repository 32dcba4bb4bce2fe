package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.PhotoBean;

import java.util.List;

/**
 * A page of a user's album.
 */
public class RespPhotoBean {
    public DataBean data;

    public static class DataBean {
        public List<PhotoBean> data;
    }
}

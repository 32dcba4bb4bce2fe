/*
 * Serializable pair of a replaceId and a replacement banner carrying an id, image, link url,
 * isFull flag and title.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class RespActivityChange implements Serializable {

    public String replaceId;

    public ReplaceBannerBean replaceBanner;

    public static class ReplaceBannerBean implements Serializable {
        public String id;
        public String image;
        public String url;
        public String isFull;
        public String title;
    }
}

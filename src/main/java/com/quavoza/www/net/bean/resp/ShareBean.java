/*
 * Holds a response whose data object carries img, url, title and content strings.
 */
package com.quavoza.www.net.bean.resp;

public class ShareBean {
    public DateBean data;

    public static class DateBean {
        public String img;
        public String url;
        public String title;
        public String content;
    }
}

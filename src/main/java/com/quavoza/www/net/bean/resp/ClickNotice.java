/*
 * Nested holder for a clicked notice: an id and a channel, plus push data whose innermost level
 * carries a link type, a link URL and an isFull flag.
 */
package com.quavoza.www.net.bean.resp;

public class ClickNotice {

    public NameValuePairsBeanX nameValuePairs;

    public static class NameValuePairsBeanX {

        public String id;
        public String channel;
        public PushDataBean pushData;

        public static class PushDataBean {

            public NameValuePairsBean nameValuePairs;

            public static class NameValuePairsBean {

                public int link_type;
                public String link_url;
                public String isFull;
            }
        }
    }
}

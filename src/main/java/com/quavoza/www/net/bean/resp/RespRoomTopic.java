/*
 * Response wrapping a room's topic text in data.topic.
 */
package com.quavoza.www.net.bean.resp;

public class RespRoomTopic {
    public TopicBean data;

    public class TopicBean {
        public String topic;
    }
}

/*
 * Config with a snapshot screen (image, display seconds, full-screen and jump flags, a link) and a
 * list of story images, each tagged with a sequnece value.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespConfigStory {

    public SnapshotBean snapshot;
    public List<StoryBean> story;

    public static class StoryBean {
        public int sequnece;
        public String image;
    }

    public static class SnapshotBean {
        /**
         * image : app/fw/mission.jpg?v0.1
         * second : 15
         * is_full : false
         * can_jump : 1
         * link_type : 1
         * link_value : append
         */

        public String image;
        public int second;
        public String is_full;
        public int can_jump;
        /**
         * A boxed Integer, so it is null when no value is set, and unboxing it into an int then
         * throws.
         */
        public Integer link_type;
        public String link_value;
    }
}

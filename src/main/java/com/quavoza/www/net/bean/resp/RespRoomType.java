/*
 * Wraps the room list tabs as data.list of RoomTypeBean. Each tab is a type and a name, both
 * Strings, with accessors that only read or assign.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

/** The room-list tabs (type and name of each). */
public class RespRoomType {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * list stays null until set, so a caller walking getData().getList() must check both
         * levels for null.
         */
        public List<RoomTypeBean> list;

        public List<RoomTypeBean> getList() {
            return list;
        }

        public void setList(List<RoomTypeBean> list) {
            this.list = list;
        }
    }

    public static class RoomTypeBean {
        /**
         * type is a String, so tab types are compared as text rather than as numbers.
         */
        public String type;
        public String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

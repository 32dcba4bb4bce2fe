/*
 * Groups three parts of one rank page: a list of rooms that lately held first place, the hot rank
 * rows, and the caller's own row. MyHotRankBean adds nothing to HotRankBean, so the caller's row
 * has the same fields, and code that draws a rank row can take either. LatestFirstRoomBean has
 * only number, state, name and thumbnail, with no sex, rank or gap.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * One page of the room time rank: the latest first rooms, the hot rank and the caller's own place.
 */
public class RoomTimeRankListBean {

    /**
     * All three fields are null until set and are handed out as stored, with no copy.
     */
    private List<LatestFirstRoomBean> latest_first_room;
    private List<HotRankBean> hot_rank;
    private MyHotRankBean my_hot_rank;

    public List<LatestFirstRoomBean> getLatest_first_room() {
        return latest_first_room;
    }

    public void setLatest_first_room(List<LatestFirstRoomBean> latest_first_room) {
        this.latest_first_room = latest_first_room;
    }

    public List<HotRankBean> getHot_rank() {
        return hot_rank;
    }

    public void setHot_rank(List<HotRankBean> hot_rank) {
        this.hot_rank = hot_rank;
    }

    public MyHotRankBean getMy_hot_rank() {
        return my_hot_rank;
    }

    public void setMy_hot_rank(MyHotRankBean my_hot_rank) {
        this.my_hot_rank = my_hot_rank;
    }

    /**
     * A room that held first place lately.
     */
    public static class LatestFirstRoomBean {

        /**
         * Room number as an int; 0 until set.
         */
        private int room_num;
        /**
         * This field matches HotRankBean.room_state, but this class does not extend HotRankBean,
         * so the two are read separately.
         */
        private int room_state;
        private String name;
        private String thumb;

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public int getRoom_state() {
            return room_state;
        }

        public void setRoom_state(int room_state) {
            this.room_state = room_state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One row of the hot rank; room_state 1 means the room is live.
     */
    public static class HotRankBean {

        private int room_num;
        private int room_state;
        private String name;
        private String thumb;
        private int sex;
        /**
         * Shared with MyHotRankBean, where it may be 0, so code that draws either type with the
         * same view has to handle that case.
         */
        private int rank;
        /**
         * Kept as a double, the only fractional value in this file; 0.0 until set.
         */
        private double gap;

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public int getRoom_state() {
            return room_state;
        }

        public void setRoom_state(int room_state) {
            this.room_state = room_state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public double getGap() {
            return gap;
        }

        public void setGap(double gap) {
            this.gap = gap;
        }
    }

    /**
     * The caller's own row; rank 0 means not on the list.
     */
    public static class MyHotRankBean extends HotRankBean {
    }
}

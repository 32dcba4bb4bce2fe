/*
 * Holds a visitor page in two levels: three visit counters for the owner and a list of visit
 * records, each describing one visitor with id, avatar, name, sex, a room id, the last visit time,
 * a per-visitor visit count and a list of icon beans from the net package. Fields are public and
 * also have getters and setters, so callers may use either; both read and write the same storage
 * without checks.
 */
package com.quavoza.www.bean;

import java.util.List;
import com.quavoza.www.net.bean.VipLevelconBean;

/** The visitor page: counts and the visit records. */
public class MyVisitorListBean {
    /**
     * Three separate counters; nothing here computes one from another or from the record list, so
     * they may differ from its size.
     */
    public int visit_num;
    public int today_visit_num;
    public int today_visit_num_count;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    public List<VisitorRecordVoBean> visitor_record_vo;

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
    }

    public int getToday_visit_num() {
        return today_visit_num;
    }

    public void setToday_visit_num(int today_visit_num) {
        this.today_visit_num = today_visit_num;
    }

    public int getToday_visit_num_count() {
        return today_visit_num_count;
    }

    public void setToday_visit_num_count(int today_visit_num_count) {
        this.today_visit_num_count = today_visit_num_count;
    }

    public List<VisitorRecordVoBean> getVisitor_record_vo() {
        return visitor_record_vo;
    }

    public void setVisitor_record_vo(List<VisitorRecordVoBean> visitor_record_vo) {
        this.visitor_record_vo = visitor_record_vo;
    }

    public static class VisitorRecordVoBean {
        public int im_id;
        public String avatar;
        public String nickname;
        /**
         * Sex is text here, while the mic-queue bean in this package keeps it as an int.
         */
        public String sex;
        public int this_room_id;
        /**
         * The last visit time stays a string with no parsing.
         */
        public String last_visitor_at;
        /**
         * This count belongs to one visitor and shares its name with the page-level total above.
         */
        public int visit_num;
        public List<VipLevelconBean> user_icon_new_list;

        public int getIm_id() {
            return im_id;
        }

        public void setIm_id(int im_id) {
            this.im_id = im_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getThis_room_id() {
            return this_room_id;
        }

        public void setThis_room_id(int this_room_id) {
            this.this_room_id = this_room_id;
        }

        public String getLast_visitor_at() {
            return last_visitor_at;
        }

        public void setLast_visitor_at(String last_visitor_at) {
            this.last_visitor_at = last_visitor_at;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public List<VipLevelconBean> getUser_icon_new_list() {
            return user_icon_new_list;
        }

        public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
            this.user_icon_new_list = user_icon_new_list;
        }
    }
}

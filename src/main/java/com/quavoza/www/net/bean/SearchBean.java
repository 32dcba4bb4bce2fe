/*
 * Holds one search hit as a flat class with room fields (room_name, room_num, is_open, is_passwd,
 * hot_num) and user fields (avatar, nickname, member_no, sex, signature, fans_num, attention
 * flags) side by side. Each getter and setter only reads or assigns its public field, with no
 * checks or conversion. Nested values are the nice_num_info style object, a UserBean held in level
 * and a list of VipLevelconBean icons. Fields that a given hit does not carry stay at Java
 * defaults: null for objects and 0 for ints.
 */
package com.quavoza.www.net.bean;

import java.util.List;
import com.quavoza.www.net.bean.resp.MemberNoInfo;

/** A user or room found by search, or a search banner. */
public class SearchBean {
    public String id;
    public String name;
    public String thumb;
    public String nice_num;
    /**
     * nice_num_info sits beside the plain nice_num text; the two are separate fields and nothing
     * here keeps them in step.
     */
    public MemberNoInfo nice_num_info;
    public String room_name;
    public String room_num;
    /**
     * type is an int and reads 0 when unset, so 0 cannot be told apart from a missing value.
     */
    public int type;
    /**
     * is_open is an int but is_passwd is a String, so each flag needs a different kind of
     * comparison.
     */
    public int is_open;
    public String is_passwd;
    public String image;
    public String avatar;
    public String avatar_frame;
    public String nickname;
    public String member_no;
    public int sex;
    public String signature;
    public String fans_num;
    public String hot_num;
    /**
     * Both attention flags are ints that default to 0 when absent; nothing here keeps them
     * consistent with each other.
     */
    public int is_attention;
    public int is_attention_me;
    /**
     * level is typed as the bean package's UserBean, not a number, so a caller reaches any level
     * value through that object.
     */
    public UserBean level;
    /**
     * The list stays null until it is set, so callers must check for null before iterating.
     */
    public List<VipLevelconBean> user_icon_new_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getNice_num() {
        return nice_num;
    }

    public void setNice_num(String nice_num) {
        this.nice_num = nice_num;
    }

    public MemberNoInfo getNice_num_info() {
        return nice_num_info;
    }

    public void setNice_num_info(MemberNoInfo nice_num_info) {
        this.nice_num_info = nice_num_info;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getIs_passwd() {
        return is_passwd;
    }

    public void setIs_passwd(String is_passwd) {
        this.is_passwd = is_passwd;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getIs_attention_me() {
        return is_attention_me;
    }

    public void setIs_attention_me(int is_attention_me) {
        this.is_attention_me = is_attention_me;
    }

    public UserBean getLevel() {
        return level;
    }

    public void setLevel(UserBean level) {
        this.level = level;
    }

    public List<VipLevelconBean> getUser_icon_new_list() {
        return user_icon_new_list;
    }

    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through this bean.
     */
    public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
        this.user_icon_new_list = user_icon_new_list;
    }
}

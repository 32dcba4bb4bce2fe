/*
 * Holds one room mute-list record: the outer object keeps the record's ids, time strings and
 * operator value, plus three nested holders for a level record, a manager account and a user
 * account. Every field is private and is reached only through a get/set pair that reads or writes
 * that one field, with no validation, copying or derived values. The nested types are static and
 * independent, so each is filled by its own setters. Reference fields stay null until set, so a
 * chain such as getUser().getLevel().getVip() needs a null check at each step.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor and no equals, hashCode or toString overrides, so
 * two instances with identical fields are unequal under equals, and a HashSet will not merge them
 * by content.
 */
public class RoomMuteListBean {

    /**
     * Timestamps are raw String values that nothing parses or checks, so any ordering or
     * comparison by time is up to callers.
     */
    private String created_at;
    /**
     * end_time is stored apart from created_at and len_time, and no setter derives one from the
     * others, so changing len_time leaves end_time as it was.
     */
    private String end_time;
    /**
     * int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int id;
    /**
     * The name im_id also appears in ManagerBean and UserBean; these are three separate fields,
     * and nothing keeps them equal.
     */
    private int im_id;
    /**
     * len_time is a String, not a number, so a caller must parse it before doing arithmetic; the
     * class stores whatever text it is given.
     */
    private String len_time;
    /**
     * Uses the flat LevelBean type, unlike UserBean.level, which is the nested LevelBeanX type;
     * the two classes are unrelated and cannot be assigned to each other.
     */
    private LevelBean level;
    /**
     * live_id also exists on ManagerBean and UserBean, and each is stored on its own, so one
     * record can hold three different values.
     */
    private int live_id;
    /**
     * Holds a whole ManagerBean while operator below is a bare int; nothing here ties operator to
     * the manager's id, and each setter writes only its own field.
     */
    private ManagerBean manager;
    private int operator;
    /**
     * No other setter refreshes this value, so it changes only when setUpdated_at is called.
     */
    private String updated_at;
    /**
     * Null until setUser is called, so getUser().getNickname() on a fresh instance throws
     * NullPointerException.
     */
    private UserBean user;

    /**
     * Each accessor pair reads or writes exactly one field and has no side effects, so the order
     * in which setters are called does not matter.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIm_id() {
        return im_id;
    }

    public void setIm_id(int im_id) {
        this.im_id = im_id;
    }

    public String getLen_time() {
        return len_time;
    }

    public void setLen_time(String len_time) {
        this.len_time = len_time;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned LevelBean are seen
     * by every later getLevel call on this record.
     */
    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public ManagerBean getManager() {
        return manager;
    }

    /**
     * Accepts null or a shared instance; one ManagerBean can be referenced by several records, and
     * a later change to it shows in all of them.
     */
    public void setManager(ManagerBean manager) {
        this.manager = manager;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested type, so it can be created as new RoomMuteListBean.LevelBean() without an
     * enclosing record; it has its own id, user_id and timestamps, separate from the outer ones.
     */
    public static class LevelBean {

        /**
         * Expiry values are unparsed Strings, while the matching level and status fields are ints;
         * nothing checks that a status agrees with its expiry.
         */
        private String charm_expire;
        private int charm_level;
        private int charm_status;
        /**
         * cost and income are plain ints, so they hold values up to 2147483647, and this class
         * attaches no unit to them.
         */
        private int cost;
        private String created_at;
        private int id;
        private int income;
        private String updated_at;
        /**
         * Not checked against the outer user's id; for example, setUser_id(5) here alongside a
         * UserBean whose id is 7 is kept as is.
         */
        private int user_id;
        private String vip_expire;
        /**
         * This vip_level is a separate number from UserBean.LevelBeanX.vip_level and from
         * VipBean.level; setting one leaves the others unchanged.
         */
        private int vip_level;
        private int vip_status;

        public String getCharm_expire() {
            return charm_expire;
        }

        public void setCharm_expire(String charm_expire) {
            this.charm_expire = charm_expire;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public int getCharm_status() {
            return charm_status;
        }

        public void setCharm_status(int charm_status) {
            this.charm_status = charm_status;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getVip_expire() {
            return vip_expire;
        }

        public void setVip_expire(String vip_expire) {
            this.vip_expire = vip_expire;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getVip_status() {
            return vip_status;
        }

        public void setVip_status(int vip_status) {
            this.vip_status = vip_status;
        }
    }

    /**
     * Shares most field names with UserBean but is a separate class with no common supertype, so
     * code that handles both must be written for each; birthday, is_forever_ban and vogue exist
     * only here.
     */
    public static class ManagerBean {

        /**
         * As in the outer class, int fields default to 0 and String fields to null until their
         * setters run.
         */
        private int age;
        private String area;
        private String avatar;
        private int avatar_frame;
        /**
         * birthday is a String and age is a separate int; nothing here computes one from the
         * other.
         */
        private String birthday;
        private String channel;
        private int charm_contribute;
        private int complete;
        private String created_at;
        private int family_role;
        private int freeze;
        private int gif_avatar_num;
        /**
         * heartbeat_at, online_updated_at and room_heartbeat_at are three independent Strings;
         * nothing compares them with the current time, and online keeps whatever int was last set.
         */
        private String heartbeat_at;
        private int id;
        private int identity;
        private int im_id;
        /**
         * in_room_num, on_seat_num and room_num are plain counters with no link to is_in_room or
         * is_on_seat; setting a count does not update the matching flag.
         */
        private int in_room_num;
        private int in_room_type;
        /**
         * Flag-like fields such as is_auth are int rather than boolean, so callers compare numbers
         * and any int value is accepted; RoomRoleBean, by contrast, uses boolean fields.
         */
        private int is_auth;
        private int is_build_room;
        /**
         * Present only on ManagerBean; UserBean has no field of this name, so it cannot be read
         * through getUser().
         */
        private int is_forever_ban;
        private int is_in_room;
        private int is_on_seat;
        private int is_service;
        /**
         * Id fields such as knight_id, pid and union_id are ints that default to 0, so 0 looks the
         * same as unset.
         */
        private int knight_id;
        private int live_id;
        private String login_type;
        private int member_no;
        private String mobile;
        /**
         * nickname and third_nickname are two independent Strings; the class never falls back from
         * one to the other.
         */
        private String nickname;
        private int on_seat_num;
        private int online;
        private String online_updated_at;
        private String os;
        private int pid;
        private String room_heartbeat_at;
        private int room_num;
        /**
         * room_vip_level and room_vip_status are stored apart from the vip fields of the top-level
         * LevelBean and are never copied from them.
         */
        private int room_vip_level;
        private int room_vip_status;
        private int sex;
        private String signature;
        private String source;
        /**
         * avatar and static_avatar are kept separately, and gif_avatar_num is an unrelated int;
         * nothing here chooses between the two avatar strings.
         */
        private String static_avatar;
        private int status;
        private String third_nickname;
        private int union_id;
        private String updated_at;
        private int user_type;
        private String vogue;
        private int wealth_lock;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(int avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getCharm_contribute() {
            return charm_contribute;
        }

        public void setCharm_contribute(int charm_contribute) {
            this.charm_contribute = charm_contribute;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getFamily_role() {
            return family_role;
        }

        public void setFamily_role(int family_role) {
            this.family_role = family_role;
        }

        public int getFreeze() {
            return freeze;
        }

        public void setFreeze(int freeze) {
            this.freeze = freeze;
        }

        public int getGif_avatar_num() {
            return gif_avatar_num;
        }

        public void setGif_avatar_num(int gif_avatar_num) {
            this.gif_avatar_num = gif_avatar_num;
        }

        public String getHeartbeat_at() {
            return heartbeat_at;
        }

        public void setHeartbeat_at(String heartbeat_at) {
            this.heartbeat_at = heartbeat_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public int getIm_id() {
            return im_id;
        }

        public void setIm_id(int im_id) {
            this.im_id = im_id;
        }

        public int getIn_room_num() {
            return in_room_num;
        }

        public void setIn_room_num(int in_room_num) {
            this.in_room_num = in_room_num;
        }

        public int getIn_room_type() {
            return in_room_type;
        }

        public void setIn_room_type(int in_room_type) {
            this.in_room_type = in_room_type;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_build_room() {
            return is_build_room;
        }

        public void setIs_build_room(int is_build_room) {
            this.is_build_room = is_build_room;
        }

        public int getIs_forever_ban() {
            return is_forever_ban;
        }

        public void setIs_forever_ban(int is_forever_ban) {
            this.is_forever_ban = is_forever_ban;
        }

        public int getIs_in_room() {
            return is_in_room;
        }

        public void setIs_in_room(int is_in_room) {
            this.is_in_room = is_in_room;
        }

        public int getIs_on_seat() {
            return is_on_seat;
        }

        public void setIs_on_seat(int is_on_seat) {
            this.is_on_seat = is_on_seat;
        }

        public int getIs_service() {
            return is_service;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public int getKnight_id() {
            return knight_id;
        }

        public void setKnight_id(int knight_id) {
            this.knight_id = knight_id;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public int getMember_no() {
            return member_no;
        }

        public void setMember_no(int member_no) {
            this.member_no = member_no;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOn_seat_num() {
            return on_seat_num;
        }

        public void setOn_seat_num(int on_seat_num) {
            this.on_seat_num = on_seat_num;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getOnline_updated_at() {
            return online_updated_at;
        }

        public void setOnline_updated_at(String online_updated_at) {
            this.online_updated_at = online_updated_at;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getRoom_heartbeat_at() {
            return room_heartbeat_at;
        }

        public void setRoom_heartbeat_at(String room_heartbeat_at) {
            this.room_heartbeat_at = room_heartbeat_at;
        }

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public int getRoom_vip_level() {
            return room_vip_level;
        }

        public void setRoom_vip_level(int room_vip_level) {
            this.room_vip_level = room_vip_level;
        }

        public int getRoom_vip_status() {
            return room_vip_status;
        }

        public void setRoom_vip_status(int room_vip_status) {
            this.room_vip_status = room_vip_status;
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

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatic_avatar() {
            return static_avatar;
        }

        public void setStatic_avatar(String static_avatar) {
            this.static_avatar = static_avatar;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThird_nickname() {
            return third_nickname;
        }

        public void setThird_nickname(String third_nickname) {
            this.third_nickname = third_nickname;
        }

        public int getUnion_id() {
            return union_id;
        }

        public void setUnion_id(int union_id) {
            this.union_id = union_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getVogue() {
            return vogue;
        }

        public void setVogue(String vogue) {
            this.vogue = vogue;
        }

        public int getWealth_lock() {
            return wealth_lock;
        }

        public void setWealth_lock(int wealth_lock) {
            this.wealth_lock = wealth_lock;
        }
    }

    /**
     * Differs from ManagerBean by adding join_family_at, a nested level and icon_list, and by
     * lacking birthday, is_forever_ban and vogue.
     */
    public static class UserBean {

        private int age;
        private String area;
        private String avatar;
        private int avatar_frame;
        private String channel;
        private int charm_contribute;
        private int complete;
        private String created_at;
        private int family_role;
        private int freeze;
        private int gif_avatar_num;
        private String heartbeat_at;
        private int id;
        private int identity;
        private int im_id;
        private int in_room_num;
        private int in_room_type;
        private int is_auth;
        private int is_build_room;
        private int is_in_room;
        private int is_on_seat;
        private int is_service;
        /**
         * A raw String like the other timestamps; family_role is a separate int, and nothing links
         * the two.
         */
        private String join_family_at;
        private int knight_id;
        /**
         * Null until setLevel is called, so getLevel().getVip_level() on a fresh UserBean throws
         * NullPointerException.
         */
        private LevelBeanX level;
        /**
         * Separate from the outer record's live_id; setUser neither copies nor compares them.
         */
        private int live_id;
        private String login_type;
        private int member_no;
        private String mobile;
        private String nickname;
        private int on_seat_num;
        private int online;
        private String online_updated_at;
        private String os;
        private int pid;
        private String room_heartbeat_at;
        private int room_num;
        private int room_vip_level;
        private int room_vip_status;
        private int sex;
        private String signature;
        private String source;
        private String static_avatar;
        private int status;
        private String third_nickname;
        private int union_id;
        private String updated_at;
        private int user_type;
        private int wealth_lock;
        /**
         * The only use of the java.util.List import in this file; the field stays null until
         * setIcon_list runs.
         */
        private List<String> icon_list;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(int avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getCharm_contribute() {
            return charm_contribute;
        }

        public void setCharm_contribute(int charm_contribute) {
            this.charm_contribute = charm_contribute;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getFamily_role() {
            return family_role;
        }

        public void setFamily_role(int family_role) {
            this.family_role = family_role;
        }

        public int getFreeze() {
            return freeze;
        }

        public void setFreeze(int freeze) {
            this.freeze = freeze;
        }

        public int getGif_avatar_num() {
            return gif_avatar_num;
        }

        public void setGif_avatar_num(int gif_avatar_num) {
            this.gif_avatar_num = gif_avatar_num;
        }

        public String getHeartbeat_at() {
            return heartbeat_at;
        }

        public void setHeartbeat_at(String heartbeat_at) {
            this.heartbeat_at = heartbeat_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public int getIm_id() {
            return im_id;
        }

        public void setIm_id(int im_id) {
            this.im_id = im_id;
        }

        public int getIn_room_num() {
            return in_room_num;
        }

        public void setIn_room_num(int in_room_num) {
            this.in_room_num = in_room_num;
        }

        public int getIn_room_type() {
            return in_room_type;
        }

        public void setIn_room_type(int in_room_type) {
            this.in_room_type = in_room_type;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_build_room() {
            return is_build_room;
        }

        public void setIs_build_room(int is_build_room) {
            this.is_build_room = is_build_room;
        }

        public int getIs_in_room() {
            return is_in_room;
        }

        public void setIs_in_room(int is_in_room) {
            this.is_in_room = is_in_room;
        }

        public int getIs_on_seat() {
            return is_on_seat;
        }

        public void setIs_on_seat(int is_on_seat) {
            this.is_on_seat = is_on_seat;
        }

        public int getIs_service() {
            return is_service;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public String getJoin_family_at() {
            return join_family_at;
        }

        public void setJoin_family_at(String join_family_at) {
            this.join_family_at = join_family_at;
        }

        public int getKnight_id() {
            return knight_id;
        }

        public void setKnight_id(int knight_id) {
            this.knight_id = knight_id;
        }

        public LevelBeanX getLevel() {
            return level;
        }

        public void setLevel(LevelBeanX level) {
            this.level = level;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public int getMember_no() {
            return member_no;
        }

        public void setMember_no(int member_no) {
            this.member_no = member_no;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOn_seat_num() {
            return on_seat_num;
        }

        public void setOn_seat_num(int on_seat_num) {
            this.on_seat_num = on_seat_num;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getOnline_updated_at() {
            return online_updated_at;
        }

        public void setOnline_updated_at(String online_updated_at) {
            this.online_updated_at = online_updated_at;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getRoom_heartbeat_at() {
            return room_heartbeat_at;
        }

        public void setRoom_heartbeat_at(String room_heartbeat_at) {
            this.room_heartbeat_at = room_heartbeat_at;
        }

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public int getRoom_vip_level() {
            return room_vip_level;
        }

        public void setRoom_vip_level(int room_vip_level) {
            this.room_vip_level = room_vip_level;
        }

        public int getRoom_vip_status() {
            return room_vip_status;
        }

        public void setRoom_vip_status(int room_vip_status) {
            this.room_vip_status = room_vip_status;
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

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatic_avatar() {
            return static_avatar;
        }

        public void setStatic_avatar(String static_avatar) {
            this.static_avatar = static_avatar;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThird_nickname() {
            return third_nickname;
        }

        public void setThird_nickname(String third_nickname) {
            this.third_nickname = third_nickname;
        }

        public int getUnion_id() {
            return union_id;
        }

        public void setUnion_id(int union_id) {
            this.union_id = union_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getWealth_lock() {
            return wealth_lock;
        }

        public void setWealth_lock(int wealth_lock) {
            this.wealth_lock = wealth_lock;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that sorts or clears it changes
         * what every later getIcon_list call sees.
         */
        public List<String> getIcon_list() {
            return icon_list;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show
         * here; passing null makes getIcon_list return null.
         */
        public void setIcon_list(List<String> icon_list) {
            this.icon_list = icon_list;
        }
        /**
         * Static nested type two levels deep; outside code names it
         * RoomMuteListBean.UserBean.LevelBeanX and can create it without a UserBean.
         */
        public static class LevelBeanX {

            /**
             * Independent of the enclosing UserBean's id; for example, a UserBean with id 7 can
             * hold a LevelBeanX whose user_id is still 0 because it was never set.
             */
            private int user_id;
            /**
             * vip's level and vip_level below are two separate ints; after setVip_level(3) with a
             * VipBean whose level is 2, the two getters return 3 and 2.
             */
            private VipBean vip;
            private int vip_level;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public VipBean getVip() {
                return vip;
            }

            public void setVip(VipBean vip) {
                this.vip = vip;
            }

            /**
             * Returns this object's own vip_level, not vip.getLevel(), so it still works and
             * returns the stored int when vip is null.
             */
            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }

            /**
             * Innermost holder with an icon String and a level int; reaching it through
             * getUser().getLevel().getVip() needs a null check at each of the three steps.
             */
            public static class VipBean {

                /**
                 * Null until setIcon runs; the class does not check the string's format.
                 */
                private String icon;
                private int level;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }
        }
    }
}

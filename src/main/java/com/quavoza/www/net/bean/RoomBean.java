/*
 * Holds one room's state as the server sends it, mostly as plain fields behind getters and setters
 * that read or write them unchanged. A few members do more: setIs_collect and setCharm_show turn
 * the server's 1/0 into booleans, getMuteUserId flattens the mute list into IM ids, getUserRole
 * ranks a user by checking the owner, union and manager fields in order, and seatBlackContainsUser
 * searches the seat blacklist by either id. The class and its nested ActivityBean are
 * Serializable, so Java serialization writes the whole object graph, and every value it holds must
 * be serializable as well.
 */
package com.quavoza.www.net.bean;

import com.quavoza.www.bean.PopUp;
import com.quavoza.www.net.bean.resp.FansTeamBean;
import com.quavoza.www.net.bean.resp.LiveGiftLottery;
import com.quavoza.www.net.bean.resp.RespRoomOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A voice room as the server describes it when the app enters or lists it. identity_code is the
 * caller's role in it (80/70 creator, 60 admin, 50 manager); type 9 is a personal room.
 */
public class RoomBean implements Serializable {
    private int room_num;
    /**
     * Public even though it also has getType and setType, so code can change it directly without
     * the setter.
     */
    public int type;
    private int identity_code;
    private int game_id;
    private String game_url;
    private int mic_mode;
    private int room_mode;
    private int seat_num;
    private int room_state;
    private String name;
    private String desc;
    private String thumb;
    private String temp_thumb;
    private String background;
    private String passwd;
    private String notification;
    private int public_screen;
    private int is_boss_mic;
    private int cross_pk_switch;
    private String nice_num;
    private String member_no;
    private String uid;
    private String avatar;
    private String nickname;
    /**
     * Stored as a long, as is turnover, so values beyond the int range still fit.
     */
    private long hot_num;
    private int vip_status;
    private int room_vip_status;
    private int charm_status;
    private String charm_level;
    private String live_love_wall_url;
    /**
     * The room owner's profile. getUserRole compares its id with the given user to find role 1 and
     * skips that check while user is null.
     */
    private UserBean user;
    private List<LeaderBean> leader;
    /**
     * Each entry carries both a uid and an IM id; getMuteUserId keeps only the IM ids.
     */
    private List<RoomUserIdBean> mute;
    private PopUp pop_up;
    private RespRoomOrder order;
    private int room_vip_level;
    private int is_attention;
    private int nums;
    private List<ActivityBean> activity;
    private List<ActivityBean> game_list;
    private List<ActivityBean> activity_list;
    /**
     * seatBlackContainsUser matches these entries against both their uid and their IM id.
     */
    private List<RoomUserIdBean> seat_black;
    private int bag_lucky_enable;
    private int is_subscribe;
    private int red_packet_num;
    private int rank_hide_enable;
    private String system_notice;
    private String topic;
    private String tag_name;
    private String type_value;
    private String say_welcome;
    private long turnover;
    private String game_name;
    private String game_icon;
    /**
     * A single id; getUserRole returns 2 for a user equal to it.
     */
    private String union_uid;
    /**
     * A list of ids for role 3 in getUserRole, as manager below is for role 4. A null list counts
     * as no one.
     */
    private List<String> union_manager;
    private List<String> manager;
    private FansTeamBean fans_team;
    private LiveGiftLottery live_gift_lottery;
    /** 1 when the room was left for the mini window; selectBtnMic 1 when the mic button was selected. */
    public int isMine;
    public int selectBtnMic;
    private GiftGiveRecord latest_give_gift_record;
    /** Collected by the caller; the server sends 1/0, the app asks true/false. */
    public boolean is_collect;
    /** Whether seat charm is shown; the server sends 1/0. */
    public boolean isCharmShow;
    /** The guard id the room's latest gift notice carried. */
    public String guard_id;

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentity_code() {
        return identity_code;
    }

    public void setIdentity_code(int identity_code) {
        this.identity_code = identity_code;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public int getMic_mode() {
        return mic_mode;
    }

    public void setMic_mode(int mic_mode) {
        this.mic_mode = mic_mode;
    }

    public int getRoom_mode() {
        return room_mode;
    }

    public void setRoom_mode(int room_mode) {
        this.room_mode = room_mode;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTemp_thumb() {
        return temp_thumb;
    }

    public void setTemp_thumb(String temp_thumb) {
        this.temp_thumb = temp_thumb;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public int getPublic_screen() {
        return public_screen;
    }

    public void setPublic_screen(int public_screen) {
        this.public_screen = public_screen;
    }

    public int getIs_boss_mic() {
        return is_boss_mic;
    }

    public void setIs_boss_mic(int is_boss_mic) {
        this.is_boss_mic = is_boss_mic;
    }

    public int getCross_pk_switch() {
        return cross_pk_switch;
    }

    public void setCross_pk_switch(int cross_pk_switch) {
        this.cross_pk_switch = cross_pk_switch;
    }

    public String getNice_num() {
        return nice_num;
    }

    public void setNice_num(String nice_num) {
        this.nice_num = nice_num;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public long getHot_num() {
        return hot_num;
    }

    public void setHot_num(long hot_num) {
        this.hot_num = hot_num;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public int getRoom_vip_status() {
        return room_vip_status;
    }

    public void setRoom_vip_status(int room_vip_status) {
        this.room_vip_status = room_vip_status;
    }

    public int getCharm_status() {
        return charm_status;
    }

    public void setCharm_status(int charm_status) {
        this.charm_status = charm_status;
    }

    public String getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(String charm_level) {
        this.charm_level = charm_level;
    }

    public String getLive_love_wall_url() {
        return live_love_wall_url;
    }

    public void setLive_love_wall_url(String live_love_wall_url) {
        this.live_love_wall_url = live_love_wall_url;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<LeaderBean> getLeader() {
        return leader;
    }

    public void setLeader(List<LeaderBean> leader) {
        this.leader = leader;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this room. It is
     * null until set.
     */
    public List<RoomUserIdBean> getMute() {
        return mute;
    }

    public void setMute(List<RoomUserIdBean> mute) {
        this.mute = mute;
    }

    public PopUp getPop_up() {
        return pop_up;
    }

    public void setPop_up(PopUp pop_up) {
        this.pop_up = pop_up;
    }

    /**
     * Leaves every int 0, each boolean false and each reference null, so list getters such as
     * getLeader or getMute can return null.
     */
    public RoomBean() {
    }

    /**
     * Fills only thumb and name; every other field keeps the same default as with the empty
     * constructor.
     */
    public RoomBean(String thumb, String name) {
        this.thumb = thumb;
        this.name = name;
    }

    public RespRoomOrder getOrder() {
        return order;
    }

    public void setOrder(RespRoomOrder order) {
        this.order = order;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Only exactly 1 stores true; 0, 2 or -1 all store false. The getter hands back that boolean,
     * so the server's original number is not kept.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect == 1;
    }

    /**
     * Returns the boolean that setIs_collect stores. The field is also public, so a direct write
     * skips the 1/0 mapping.
     */
    public boolean getIs_collect() {
        return is_collect;
    }

    public int getRoom_vip_level() {
        return room_vip_level;
    }

    public void setRoom_vip_level(int room_vip_level) {
        this.room_vip_level = room_vip_level;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    /**
     * Reads the boolean that setCharm_show stores. That setter takes an int, so code holding a
     * boolean writes the public field instead.
     */
    public boolean getIsCharmShow() {
        return isCharmShow;
    }

    /**
     * Named after the server's charm_show although it writes isCharmShow: 1 gives true, and 0 or
     * any other value gives false.
     */
    public void setCharm_show(int charm_show) {
        this.isCharmShow = charm_show == 1;
    }

    /** IM ids of the users muted in this room. */
    public List<String> getMuteUserId() {
        // A fresh list is built on every call, so changing it leaves mute untouched, and a null
        // mute yields an empty list rather than null. The order follows mute, and an entry whose
        // IM id is null adds null; for example, two entries with IM ids a and null give [a, null].
        List<String> ids = new ArrayList<>();
        if (mute != null) {
            for (RoomUserIdBean m : mute) ids.add(m.getIm_id());
        }
        return ids;
    }

    public int getBag_lucky_enable() {
        return bag_lucky_enable;
    }

    public void setBag_lucky_enable(int bag_lucky_enable) {
        this.bag_lucky_enable = bag_lucky_enable;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getRed_packet_num() {
        return red_packet_num;
    }

    public void setRed_packet_num(int red_packet_num) {
        this.red_packet_num = red_packet_num;
    }

    public int getRank_hide_enable() {
        return rank_hide_enable;
    }

    public void setRank_hide_enable(int rank_hide_enable) {
        this.rank_hide_enable = rank_hide_enable;
    }

    public String getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(String system_notice) {
        this.system_notice = system_notice;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getSay_welcome() {
        return say_welcome;
    }

    public void setSay_welcome(String say_welcome) {
        this.say_welcome = say_welcome;
    }

    public long getTurnover() {
        return turnover;
    }

    public void setTurnover(long turnover) {
        this.turnover = turnover;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getUnion_uid() {
        return union_uid;
    }

    public void setUnion_uid(String union_uid) {
        this.union_uid = union_uid;
    }

    public List<String> getUnion_manager() {
        return union_manager;
    }

    public void setUnion_manager(List<String> union_manager) {
        this.union_manager = union_manager;
    }

    public List<String> getManager() {
        return manager;
    }

    public void setManager(List<String> manager) {
        this.manager = manager;
    }

    public FansTeamBean getFans_team() {
        return fans_team;
    }

    public void setFans_team(FansTeamBean fans_team) {
        this.fans_team = fans_team;
    }

    public LiveGiftLottery getLive_gift_lottery() {
        return live_gift_lottery;
    }

    public void setLive_gift_lottery(LiveGiftLottery live_gift_lottery) {
        this.live_gift_lottery = live_gift_lottery;
    }

    /**
     * Role of the user in this room, lower is higher: 1 owner, 2 union owner, 3 union manager,
     * 4 room manager, 5 everyone else.
     */
    public int getUserRole(String userId) {
        // Checks run from the highest role down and the first match wins, so a user who owns the
        // room and also appears in manager gets 1, not 4. For example, with union_uid "u2" and
        // manager holding "u2", getUserRole("u2") returns 2. A null userId returns 5 before any
        // field is read.
        if (userId == null) return 5;
        // The owner check calls user.getId() and compares that string with userId, so the two ids
        // must be in the same form.
        if (user != null && userId.equals(user.getId())) return 1;
        // userId is the receiver of equals, so a null union_uid fails the match instead of
        // throwing.
        if (userId.equals(union_uid)) return 2;
        // contains compares with equals, so ids must match as exact strings; "12" and " 12"
        // differ.
        if (union_manager != null && union_manager.contains(userId)) return 3;
        if (manager != null && manager.contains(userId)) return 4;
        // This is also the result for anyone when all the lists are null.
        return 5;
    }

    public List<ActivityBean> getGame_list() {
        return game_list;
    }

    public void setGame_list(List<ActivityBean> game_list) {
        this.game_list = game_list;
    }

    public List<ActivityBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityBean> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * Returns the held list itself, or null when none was set; seatBlackContainsUser already
     * guards the null case for lookups.
     */
    public List<RoomUserIdBean> getSeat_black() {
        return seat_black;
    }

    public void setSeat_black(List<RoomUserIdBean> seat_black) {
        this.seat_black = seat_black;
    }

    /** Whether the user (uid or IM id) is blacklisted from the seats of this room. */
    public boolean seatBlackContainsUser(String userId) {
        // A null list or a null userId returns false at once. Comparing both ids lets the caller
        // pass whichever it has. Because userId is the receiver of equals, an entry with a null
        // uid or IM id only fails that half of the test.
        if (seat_black != null && userId != null) {
            // The loop stops at the first matching entry, so duplicate entries in the list change
            // nothing.
            for (RoomUserIdBean b : seat_black) {
                if (userId.equals(b.getUid()) || userId.equals(b.getIm_id())) return true;
            }
        }
        return false;
    }

    public GiftGiveRecord getLatest_give_gift_record() {
        return latest_give_gift_record;
    }

    public void setLatest_give_gift_record(GiftGiveRecord latest_give_gift_record) {
        this.latest_give_gift_record = latest_give_gift_record;
    }

    /**
     * One entry of the activity, game_list or activity_list lists, which all use this class. It
     * must stay Serializable because RoomBean keeps lists of it and serializes them along with
     * itself. image is public, while the other fields go through accessors.
     */
    public static class ActivityBean implements Serializable {
        public String image;
        private String url;
        private int open_type;
        private int room_num;

        /**
         * open_type and room_num are plain ints, stored as set and 0 until then.
         */
        public int getOpen_type() {
            return open_type;
        }

        public void setOpen_type(int open_type) {
            this.open_type = open_type;
        }

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        /**
         * image is public, so this getter and direct field access see the same value.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

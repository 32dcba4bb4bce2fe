/*
 * Mutable holder for a user's profile as shown in a room, together with four nested holder types
 * for its parts. Every accessor just reads or assigns its field with no validation, so values come
 * back exactly as a caller or mapper set them. Nested objects and lists are stored by reference: a
 * list passed to a setter is the same list its getter later returns, and changes made on either
 * side show through. Fields never set keep Java defaults: 0 for ints, false for seat, and null for
 * every String, object and list.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.net.bean.resp.RespWall;

import java.util.List;

public class RoomUserInfoBean {
    /**
     * identity and view_identity are separate ints; neither setter touches the other, so code that
     * needs the two to agree must set both.
     */
    private int identity;
    private int view_identity;
    private String skin_head;
    private String skin_bg;
    /**
     * seat and seat_num are independent: setting seat to false leaves seat_num as it was, so a
     * reader should check seat before trusting the number.
     */
    private boolean seat;
    private int seat_num;
    private String nickname;
    private int sex;
    /**
     * wealth_icon and charm_icon are plain Strings; no accessor checks them, so an empty or null
     * value reaches whatever displays them.
     */
    private String wealth_icon;
    private String charm_icon;
    /**
     * Held as an int while member_no is a String; the two identifiers are stored with no link
     * between them.
     */
    private int im_id;
    private String member_no;
    private String avatar;
    private int fans_num;
    private String signature;
    private String head_dress_url;
    /**
     * is_attention and is_attention_me are plain ints with no range check, and each is set on its
     * own, so one can change without the other.
     */
    private int is_attention;
    private int is_attention_me;
    /**
     * Typed as RespWall.DataBean from the net bean package, so readers of gift wall data go
     * through that class's accessors.
     */
    private RespWall.DataBean gift_wall_info;
    /**
     * medals_infos and fans_team_icon each hold a single nested object, null until set, so readers
     * must check before calling into them.
     */
    private MedalsInfosBean medals_infos;
    private FansTeamIconBean fans_team_icon;
    /**
     * is_service, is_official, is_nickname_color and is_ios are ints rather than booleans; any int
     * set is kept as is.
     */
    private int is_service;
    private int room_num;
    private int is_official;
    private int is_nickname_color;
    /**
     * Wildcard element type: elements come back as Object and must be checked and cast, and only
     * null can be added through this reference.
     */
    private List<?> icon_list;
    private int is_ios;
    /**
     * These lists are null until their setters run, and a null list and an empty list are distinct
     * states that callers must both handle.
     */
    private List<VipLevelconBean> user_icon_new_list;
    private List<GiftWallItemsBean> gift_wall_items;
    private List<String> consume_level_icons;
    private List<String> receive_level_icons;
    private List<String> dynamic_list;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getView_identity() {
        return view_identity;
    }

    public void setView_identity(int view_identity) {
        this.view_identity = view_identity;
    }

    public String getSkin_head() {
        return skin_head;
    }

    public void setSkin_head(String skin_head) {
        this.skin_head = skin_head;
    }

    public String getSkin_bg() {
        return skin_bg;
    }

    public void setSkin_bg(String skin_bg) {
        this.skin_bg = skin_bg;
    }

    /**
     * This boolean getter uses the is prefix, so under JavaBeans naming the property is seat,
     * matching setSeat.
     */
    public boolean isSeat() {
        return seat;
    }

    public void setSeat(boolean seat) {
        this.seat = seat;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWealth_icon() {
        return wealth_icon;
    }

    public void setWealth_icon(String wealth_icon) {
        this.wealth_icon = wealth_icon;
    }

    public int getIm_id() {
        return im_id;
    }

    public void setIm_id(int im_id) {
        this.im_id = im_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHead_dress_url() {
        return head_dress_url;
    }

    public void setHead_dress_url(String head_dress_url) {
        this.head_dress_url = head_dress_url;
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

    public String getCharm_icon() {
        return charm_icon;
    }

    public void setCharm_icon(String charm_icon) {
        this.charm_icon = charm_icon;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's gift wall
     * data.
     */
    public RespWall.DataBean getGift_wall_info() {
        return gift_wall_info;
    }

    public void setGift_wall_info(RespWall.DataBean gift_wall_info) {
        this.gift_wall_info = gift_wall_info;
    }

    public FansTeamIconBean getFans_team_icon() {
        return fans_team_icon;
    }

    public void setFans_team_icon(FansTeamIconBean fans_team_icon) {
        this.fans_team_icon = fans_team_icon;
    }

    public MedalsInfosBean getMedals_infos() {
        return medals_infos;
    }

    public void setMedals_infos(MedalsInfosBean medals_infos) {
        this.medals_infos = medals_infos;
    }

    public int getIs_nickname_color() {
        return is_nickname_color;
    }

    public void setIs_nickname_color(int is_nickname_color) {
        this.is_nickname_color = is_nickname_color;
    }

    public int getIs_ios() {
        return is_ios;
    }

    public void setIs_ios(int is_ios) {
        this.is_ios = is_ios;
    }

    /**
     * Returns the same wildcard list that was set; callers get Object elements and can add nothing
     * but null.
     */
    public List<?> getIcon_list() {
        return icon_list;
    }

    public void setIcon_list(List<?> icon_list) {
        this.icon_list = icon_list;
    }

    public List<VipLevelconBean> getUser_icon_new_list() {
        return user_icon_new_list;
    }

    /**
     * Stores the caller's list reference, so later edits the caller makes to that list appear
     * through getUser_icon_new_list.
     */
    public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
        this.user_icon_new_list = user_icon_new_list;
    }

    public List<GiftWallItemsBean> getGift_wall_items() {
        return gift_wall_items;
    }

    /**
     * Same reference rule as the other list setters: the list passed in is kept, not copied.
     */
    public void setGift_wall_items(List<GiftWallItemsBean> gift_wall_items) {
        this.gift_wall_items = gift_wall_items;
    }

    public List<String> getConsume_level_icons() {
        return consume_level_icons;
    }

    public void setConsume_level_icons(List<String> consume_level_icons) {
        this.consume_level_icons = consume_level_icons;
    }

    public List<String> getReceive_level_icons() {
        return receive_level_icons;
    }

    public void setReceive_level_icons(List<String> receive_level_icons) {
        this.receive_level_icons = receive_level_icons;
    }

    public List<String> getDynamic_list() {
        return dynamic_list;
    }

    public void setDynamic_list(List<String> dynamic_list) {
        this.dynamic_list = dynamic_list;
    }

    /**
     * Level and progress data for a gift wall, with colour and icon Strings and a list of
     * per-level totals; it derives nothing from its own fields.
     */
    public static class GiftWallInfoBean {
        private int level;
        private String level_name;
        private String level_icon;
        private String font_color;
        private String level_image;
        private String level_font_color;
        private String mid_icon;
        private String exp_color;
        private String level_room_icon;
        private String gift_level_total_color;
        /**
         * exp and next_exp are independent ints and nothing here computes progress, so a caller
         * dividing exp by next_exp must guard against next_exp of 0; with int division 30 / 100
         * gives 0, so cast to double first to get 0.3.
         */
        private int exp;
        private int next_exp;
        private String next_level_name;
        private int gift_quantity;  //礼物消耗数量
        /**
         * Null until set; each element is a LevelTotalBean carrying its own icon, colour and
         * count.
         */
        private List<LevelTotalBean> level_total;

        public int getGift_quantity() {
            return gift_quantity;
        }

        public void setGift_quantity(int gift_quantity) {
            this.gift_quantity = gift_quantity;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getLevel_image() {
            return level_image;
        }

        public void setLevel_image(String level_image) {
            this.level_image = level_image;
        }

        public String getLevel_font_color() {
            return level_font_color;
        }

        public void setLevel_font_color(String level_font_color) {
            this.level_font_color = level_font_color;
        }

        public String getMid_icon() {
            return mid_icon;
        }

        public void setMid_icon(String mid_icon) {
            this.mid_icon = mid_icon;
        }

        public String getExp_color() {
            return exp_color;
        }

        public void setExp_color(String exp_color) {
            this.exp_color = exp_color;
        }

        public String getLevel_room_icon() {
            return level_room_icon;
        }

        public void setLevel_room_icon(String level_room_icon) {
            this.level_room_icon = level_room_icon;
        }

        public String getGift_level_total_color() {
            return gift_level_total_color;
        }

        public void setGift_level_total_color(String gift_level_total_color) {
            this.gift_level_total_color = gift_level_total_color;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getNext_exp() {
            return next_exp;
        }

        public void setNext_exp(int next_exp) {
            this.next_exp = next_exp;
        }

        public String getNext_level_name() {
            return next_level_name;
        }

        public void setNext_level_name(String next_level_name) {
            this.next_level_name = next_level_name;
        }

        public List<LevelTotalBean> getLevel_total() {
            return level_total;
        }

        public void setLevel_total(List<LevelTotalBean> level_total) {
            this.level_total = level_total;
        }

        /**
         * One entry of level_total: an icon String, a font colour String and an int quantity.
         */
        public static class LevelTotalBean {
            private String level_icon;
            private String font_color;
            /**
             * An int here, so it reads 0 when unset, unlike the String quantity in
             * GiftWallItemsBean.
             */
            private int quantity;

            public String getLevel_icon() {
                return level_icon;
            }

            public void setLevel_icon(String level_icon) {
                this.level_icon = level_icon;
            }

            public String getFont_color() {
                return font_color;
            }

            public void setFont_color(String font_color) {
                this.font_color = font_color;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }
    }

    /**
     * Pairs one icon String with an int count; num reads 0 until set.
     */
    public static class MedalsInfosBean {
        private String icon;
        private int num;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Declares no members, so the fans_team_icon field holds either null or an instance with no
     * state of its own.
     */
    public static class FansTeamIconBean {

    }

    /**
     * One gift shown on the wall: its id, name and icon, diamond value, currency type, quantity
     * and level display data.
     */
    public static class GiftWallItemsBean {
        private int gift_id;
        private String gift_name;
        private String gift_icon;
        /**
         * gift_diamond and currency_type are separate ints; nothing here ties the diamond value to
         * a currency, so readers must pair them themselves.
         */
        private int gift_diamond;
        private int currency_type;
        /**
         * Kept as a String, so numeric use needs parsing, which fails on bad input:
         * Integer.parseInt("12") gives 12, while parseInt(null) or parseInt("") throws
         * NumberFormatException.
         */
        private String quantity;
        /**
         * level is an int, while level_image and level_font_color are Strings set separately, so
         * changing the level does not update its image or colour.
         */
        private int level;
        private String level_image;
        private String level_font_color;
        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }

        public int getGift_diamond() {
            return gift_diamond;
        }

        public void setGift_diamond(int gift_diamond) {
            this.gift_diamond = gift_diamond;
        }

        public int getCurrency_type() {
            return currency_type;
        }

        public void setCurrency_type(int currency_type) {
            this.currency_type = currency_type;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_image() {
            return level_image;
        }

        public void setLevel_image(String level_image) {
            this.level_image = level_image;
        }

        public String getLevel_font_color() {
            return level_font_color;
        }

        public void setLevel_font_color(String level_font_color) {
            this.level_font_color = level_font_color;
        }
    }
}

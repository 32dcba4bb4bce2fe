/*
 * Mutable holder for user account data: top-level counts and flags, a nested UserBean with profile
 * data, a FansTeamBean and a list of UserLevelBean entries. All accessors store and return values
 * directly, without checks, copies or derived values, so nested objects and lists are shared by
 * reference with whoever set them. Unset fields read as 0 for ints and null for Strings, nested
 * objects and lists, so readers must check getUser and getFans_team for null before going deeper.
 */
package com.quavoza.www.bean;

import java.util.List;

public class UpdataUserInfoBean {
    /**
     * Stored as an int here, while UserBean.complete is a String; the two are set separately and
     * nothing keeps them in step.
     */
    private int complete;
    private int dress_store_update;
    private int enable_cash;
    private FansTeamBean fans_team;
    /**
     * has_apply, has_fans_team and has_update are ints with no range check; has_fans_team is set
     * apart from fans_team, so a reader cannot assume one implies the other.
     */
    private int has_apply;
    private int has_fans_team;
    private int has_update;
    private int is_official;
    /**
     * prop_num and task_hint are plain counters that change only through their setters.
     */
    private int prop_num;
    /**
     * Kept exactly as given; no accessor checks that it is non-null or a well-formed URL before it
     * is used.
     */
    private String service_url;
    private int task_hint;
    private UserBean user;
    /**
     * Null until set; the setter keeps the caller's list, so edits to that list show through
     * getUser_level.
     */
    private List<UserLevelBean> user_level;

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getDress_store_update() {
        return dress_store_update;
    }

    public void setDress_store_update(int dress_store_update) {
        this.dress_store_update = dress_store_update;
    }

    public int getEnable_cash() {
        return enable_cash;
    }

    public void setEnable_cash(int enable_cash) {
        this.enable_cash = enable_cash;
    }

    public FansTeamBean getFans_team() {
        return fans_team;
    }

    public void setFans_team(FansTeamBean fans_team) {
        this.fans_team = fans_team;
    }

    public int getHas_apply() {
        return has_apply;
    }

    public void setHas_apply(int has_apply) {
        this.has_apply = has_apply;
    }

    public int getHas_fans_team() {
        return has_fans_team;
    }

    public void setHas_fans_team(int has_fans_team) {
        this.has_fans_team = has_fans_team;
    }

    public int getHas_update() {
        return has_update;
    }

    public void setHas_update(int has_update) {
        this.has_update = has_update;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public int getProp_num() {
        return prop_num;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public int getTask_hint() {
        return task_hint;
    }

    public void setTask_hint(int task_hint) {
        this.task_hint = task_hint;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<UserLevelBean> getUser_level() {
        return user_level;
    }

    public void setUser_level(List<UserLevelBean> user_level) {
        this.user_level = user_level;
    }

    /**
     * Wraps one int count; fans_team_num reads 0 until set.
     */
    public static class FansTeamBean {
        private int fans_team_num;

        public int getFans_team_num() {
            return fans_team_num;
        }

        public void setFans_team_num(int fans_team_num) {
            this.fans_team_num = fans_team_num;
        }
    }

    /**
     * Profile data for the user. Its fields are declared in two groups with the family_role
     * accessors between them, which has no effect on behaviour because Java member order does not
     * matter here.
     */
    public static class UserBean {
        /**
         * age, complete and sex are Strings in this type, so any numeric or coded use needs
         * parsing by the caller, with null handled first.
         */
        private String age;
        private int attention_num;
        /**
         * auth_type and is_auth are separate ints; setting one leaves the other unchanged.
         */
        private int auth_type;
        private String avatar;
        private String complete;
        /**
         * diamond and the other counts are ints, so they cannot hold values above 2147483647.
         */
        private int diamond;
        private int dynamic_num;
        private String family_role;
        private int fans_num;
        private int foot_num;
        private int is_auth;

        public String getFamily_role() {
            return family_role;
        }

        public void setFamily_role(String family_role) {
            this.family_role = family_role;
        }

        private int is_nickname_color;
        private int is_service;
        private String member_no;
        private String nickname;
        private int see_num;
        private String sex;
        private int vip_level;
        private int visitor_num;
        /**
         * Wildcard list: elements come back as Object and must be checked and cast before use.
         */
        private List<?> icon_list;
        /**
         * Typed with the nested UserIconNewListBean, not VipLevelconBean as in RoomUserInfoBean,
         * so the two beans' icon lists are not interchangeable.
         */
        private List<UserIconNewListBean> user_icon_new_list;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getAttention_num() {
            return attention_num;
        }

        public void setAttention_num(int attention_num) {
            this.attention_num = attention_num;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getDynamic_num() {
            return dynamic_num;
        }

        public void setDynamic_num(int dynamic_num) {
            this.dynamic_num = dynamic_num;
        }



        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getFoot_num() {
            return foot_num;
        }

        public void setFoot_num(int foot_num) {
            this.foot_num = foot_num;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_nickname_color() {
            return is_nickname_color;
        }

        public void setIs_nickname_color(int is_nickname_color) {
            this.is_nickname_color = is_nickname_color;
        }

        public int getIs_service() {
            return is_service;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public String getMember_no() {
            return member_no;
        }

        public void setMember_no(String member_no) {
            this.member_no = member_no;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSee_num() {
            return see_num;
        }

        public void setSee_num(int see_num) {
            this.see_num = see_num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getVisitor_num() {
            return visitor_num;
        }

        public void setVisitor_num(int visitor_num) {
            this.visitor_num = visitor_num;
        }

        public List<?> getIcon_list() {
            return icon_list;
        }

        public void setIcon_list(List<?> icon_list) {
            this.icon_list = icon_list;
        }

        public List<UserIconNewListBean> getUser_icon_new_list() {
            return user_icon_new_list;
        }

        public void setUser_icon_new_list(List<UserIconNewListBean> user_icon_new_list) {
            this.user_icon_new_list = user_icon_new_list;
        }

        /**
         * One icon entry: an icon String and an int status, both read back exactly as set.
         */
        public static class UserIconNewListBean {
            private String icon;
            private int status;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    /**
     * One level entry; type and type_name are set separately, so a numeric type and its name agree
     * only if the caller sets both.
     */
    public static class UserLevelBean {
        private String icon;
        private String level_name;
        /**
         * status is a plain int with no range check.
         */
        private int status;
        private int type;
        private String type_name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}

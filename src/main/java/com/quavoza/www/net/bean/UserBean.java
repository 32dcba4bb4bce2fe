/*
 * Holds one user record as a mutable bean that fastjson fills from JSON through setters and public
 * fields, and that Android passes between components as a Parcelable. The protected Parcel
 * constructor, reached through CREATOR, reads back exactly the sequence writeToParcel writes. The
 * two methods are therefore a pair and must list the same fields in the same order with matching
 * read and write types. Only part of the fields travel through a Parcel; the nested UserBean
 * references, the Object-typed fields and several flags come back as null or 0 on the receiving
 * side. Nested JSON objects reuse this same class, so one response can form a tree of UserBean
 * nodes.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class UserBean implements Parcelable {
    /**
     * Private with a getter and setter, unlike the public fields just below; it is parceled
     * between member_no and CurruentSequence.
     */
    private String hot_num;//点亮值

    /**
     * Public fields that callers and fastjson access directly; all four are carried through a
     * Parcel, though only third_nickname also has accessors.
     */
    public String third_nickname;
    public String collect_live_desc;
    public String dress_store_update;
    public String wallet_record_web_url;

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    /**
     * Android's Parcelable contract requires this static field under this name. The framework
     * calls createFromParcel to rebuild an instance and newArray to allocate a typed array, whose
     * slots all start as null.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel parcel) {
            return new UserBean(parcel);
        }

        @Override
        public UserBean[] newArray(int i) {
            return new UserBean[i];
        }
    };

    /**
     * A Parcel stores no field names, so each read here must consume the value at the same
     * position and of the same type that writeToParcel wrote. For example, if writeToParcel gained
     * an int before star_nums but this constructor did not, that int would be read as star_nums
     * and every later value would land one slot off. A string or double read at an int slot would
     * then misread the stream. Fields not listed here keep their Java defaults of null or 0.
     */
    protected UserBean(Parcel in) {
        star_nums = in.readInt();
        is_auth = in.readInt();
        created_at = in.readString();
        is_host = in.readInt();
        pid = in.readInt();
        is_switch = in.readInt();
        user_type = in.readInt();
        updated_at = in.readString();
        nickname = in.readString();
        union_id = in.readInt();
        // id holds the value bound from the JSON key im_id; the separate public im_id field has
        // its own slot near the end.
        id = in.readString();
        sex = in.readInt();
        age = in.readInt();
        mobile = in.readString();
        consumption = in.readInt();
        // The four vote fields are doubles and must be read with readDouble to match writeDouble,
        // because a double takes more space in the Parcel than an int.
        votes_gift = in.readDouble();
        stars = in.readInt();
        avatar = in.readString();
        deleted_at = in.readString();
        votes_total = in.readDouble();
        is_recommend = in.readInt();
        name = in.readString();
        votes = in.readDouble();
        votes_gift_total = in.readDouble();
        coin = in.readString();
        status = in.readInt();
        room_num = in.readInt();
        school = in.readString();
        profession = in.readString();
        hometown = in.readString();
        photo = in.readString();
        vogue = in.readString();
        live_id = in.readInt();
        diamond = in.readString();
        fans = in.readInt();
        attention = in.readInt();
        attention_num = in.readInt();
        foot = in.readInt();
        visitor = in.readInt();
        user_black = in.readInt();
        vip_level = in.readInt();
        charm_level = in.readString();
        cost = in.readString();
        income = in.readString();
        thumb = in.readString();
        member_no = in.readString();
        hot_num = in.readString();
        // The odd capitalised name is used as is by both Parcel methods and by its accessors.
        CurruentSequence = in.readString();
        passwd = in.readString();
        signature = in.readString();
        next_expire = in.readInt();
        type = in.readInt();
        type_value = in.readString();
        is_build_room = in.readInt();
        family_room = in.readString();
        family_role = in.readInt();
        temp_avatar = in.readString();
        host_user_name = in.readString();
        source = in.readString();
        complete = in.readInt();
        prop_num = in.readInt();
        rank = in.readInt();
        point = in.readString();
        third_nickname = in.readString();
        collect_live_desc = in.readString();
        dress_store_update = in.readString();
        fans_num = in.readString();
        visitor_num = in.readString();
        foot_num = in.readString();
        // Yields null when a null list was written; otherwise it builds a new ArrayList of the
        // strings, so the receiver never shares the sender's list instance.
        icon_list = in.createStringArrayList();
        head_dress_url = in.readString();
        im_id = in.readString();
        // Last value in the stream. A field appended after this read and after the matching final
        // write leaves every earlier position unchanged.
        wallet_record_web_url = in.readString();
    }


    /**
     * Zero marks the data as holding no file descriptors; every value written below is a
     * primitive, a string or a string list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parceled subset in the fixed order the Parcel constructor expects, and the flags
     * argument i is ignored. writeString and writeStringList accept null, which reads back as
     * null. Nested UserBean fields are never written, so parceling does not recurse into teenager,
     * live, total, wallets, level, user_level or user, and a cycle among them cannot loop here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // First write; it pairs with the first readInt in the Parcel constructor.
        parcel.writeInt(star_nums);
        parcel.writeInt(is_auth);
        parcel.writeString(created_at);
        parcel.writeInt(is_host);
        parcel.writeInt(pid);
        parcel.writeInt(is_switch);
        parcel.writeInt(user_type);
        parcel.writeString(updated_at);
        parcel.writeString(nickname);
        parcel.writeInt(union_id);
        parcel.writeString(id);
        parcel.writeInt(sex);
        parcel.writeInt(age);
        parcel.writeString(mobile);
        parcel.writeInt(consumption);
        parcel.writeDouble(votes_gift);
        parcel.writeInt(stars);
        parcel.writeString(avatar);
        parcel.writeString(deleted_at);
        parcel.writeDouble(votes_total);
        parcel.writeInt(is_recommend);
        parcel.writeString(name);
        parcel.writeDouble(votes);
        parcel.writeDouble(votes_gift_total);
        parcel.writeString(coin);
        parcel.writeInt(status);
        parcel.writeInt(room_num);
        parcel.writeString(school);
        parcel.writeString(profession);
        parcel.writeString(hometown);
        parcel.writeString(photo);
        parcel.writeString(vogue);
        parcel.writeInt(live_id);
        parcel.writeString(diamond);
        parcel.writeInt(fans);
        parcel.writeInt(attention);
        parcel.writeInt(attention_num);
        parcel.writeInt(foot);
        parcel.writeInt(visitor);
        parcel.writeInt(user_black);
        parcel.writeInt(vip_level);
        parcel.writeString(charm_level);
        parcel.writeString(cost);
        parcel.writeString(income);
        parcel.writeString(thumb);
        parcel.writeString(member_no);
        // hot_num travels as a string right after member_no, matching the read order.
        parcel.writeString(hot_num);
        parcel.writeString(CurruentSequence);
        parcel.writeString(passwd);
        parcel.writeString(signature);
        parcel.writeInt(next_expire);
        parcel.writeInt(type);
        parcel.writeString(type_value);
        parcel.writeInt(is_build_room);
        parcel.writeString(family_room);
        parcel.writeInt(family_role);
        parcel.writeString(temp_avatar);
        parcel.writeString(host_user_name);
        parcel.writeString(source);
        parcel.writeInt(complete);
        parcel.writeInt(prop_num);
        parcel.writeInt(rank);
        parcel.writeString(point);
        // These three public strings follow point in both methods and come before the three count
        // strings.
        parcel.writeString(third_nickname);
        parcel.writeString(collect_live_desc);
        parcel.writeString(dress_store_update);
        parcel.writeString(fans_num);
        parcel.writeString(visitor_num);
        parcel.writeString(foot_num);
        // A null icon_list is written as an empty marker and rebuilt as null, not as an empty
        // list.
        parcel.writeStringList(icon_list);
        parcel.writeString(head_dress_url);
        parcel.writeString(im_id);
        parcel.writeString(wallet_record_web_url);
    }

    public String getThird_nickname() {
        return third_nickname;
    }

    public void setThird_nickname(String third_nickname) {
        this.third_nickname = third_nickname;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getProp_num() {
        return prop_num;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getFamily_room() {
        return family_room;
    }

    public void setFamily_room(String family_room) {
        this.family_room = family_room;
    }

    public int getFamily_role() {
        return family_role;
    }

    public void setFamily_role(int family_role) {
        this.family_role = family_role;
    }

    /**
     * Returns the nested record as parsed from JSON. After a Parcel round trip it is null, because
     * writeToParcel does not write it.
     */
    public UserBean getLive() {
        return live;
    }

    public void setLive(UserBean live) {
        this.live = live;
    }

    public int getIs_build_room() {
        return is_build_room;
    }

    public void setIs_build_room(int is_build_room) {
        this.is_build_room = is_build_room;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getHot_num() {
        return hot_num;
    }

    /**
     * Public no-argument constructor that fastjson can use before filling values; until then every
     * field is null or 0.
     */
    public UserBean() {
    }

    /**
     * The order of these declarations has no effect on parceling, which depends only on the
     * sequence inside the two Parcel methods.
     */
    private int star_nums;
    private int is_auth;
    private String created_at;
    private int is_host;
    private int pid;
    private int is_switch;
    /**
     * Fields typed as UserBean itself (teenager, live, total, wallets, level, user_level and user)
     * take nested JSON objects and are never parceled.
     */
    private UserBean teenager;
    /**
     * Object-typed fields hold whatever value fastjson produces for that key, so callers must
     * check the runtime type before casting. None of them is parceled.
     */
    private Object activation_key;
    private int user_type;
    private String updated_at;
    private String nickname;
    private int union_id;

    /**
     * Binds this property to the JSON key im_id rather than to its own name, as do the annotated
     * getter and setter. The public im_id field below carries that same key name, and the two are
     * parceled in separate slots.
     */
    @JSONField(name = "im_id")
    private String id;

    private Object recommend_time;
    private Object openid;

    private int sex;
    private int age;
    /**
     * interest and birthday have accessors but are not parceled, so they read as null after a
     * round trip.
     */
    private String interest;
    private String birthday;

    private String mobile;
    private int consumption;
    private double votes_gift;
    private int stars;
    private String avatar;
    private String deleted_at;
    private double votes_total;
    private int is_recommend;
    private String name;
    private String signature;
    private Object online;
    private UserBean live;
    private double votes;
    private Object orders;
    private UserBean total;
    private String coin;
    private UserBean wallets;
    private double votes_gift_total;
    private int status;
    private Object voice;
    private int room_num;
    private String school;
    private String profession;
    private String hometown;
    private Object login_type;
    private String photo;
    private String vogue;
    private int live_id;
    private String diamond;
    private int fans;
    private int attention;
    private int attention_num;
    private int foot;
    private int visitor;
    private int user_black;

    private UserBean level;

    /**
     * Protected, so subclasses can reach them directly. All four are parceled: vip_level as an int
     * and the other three as strings.
     */
    protected int vip_level;
    protected String charm_level;
    protected String cost;
    protected String income;
    private String thumb;
    private String member_no;//靓号

    private int prop_num;

    /**
     * Entries bound from JSON as VipLevelconBean objects and not parceled; icon_list below is a
     * plain string list and is parceled.
     */
    public List<VipLevelconBean> user_icon_new_list;
    private String CurruentSequence;

    private String passwd;

    /**
     * These three public dress fields are not parceled; of the dress values only head_dress_url
     * crosses a Parcel.
     */
    public String head_dress_id;//头饰
    public String ripple_dress_id;
    public String avatar_frame;

    private int next_expire;

    private int type;//1-主播默认头像,0-普通-用户头像
    private String type_value;//分类ID
    private int is_build_room;//是否开通家族 0-没有开通 1-开通

    private String family_room;//房间号
    private int family_role;//0-普通用户 1-家族 2-管理员,3-副族长,4族长

    private int rank;
    private String point;

    private UserBean user_level;

    private String temp_avatar;

    private String host_user_name;

    private String source;

    private int complete;

    /**
     * Public, without accessors and not parceled.
     */
    public String has_apply;

    /**
     * Protected ints with accessors, but neither is written to a Parcel, so a rebuilt instance
     * reports 0 for both.
     */
    protected int isTeenModeOn;//青少年是否开启
    protected int isTeenModePw;//是否设置青少年设置密码

    /**
     * Counts kept as strings, separate from the int fans, visitor and foot fields above; both sets
     * are parceled.
     */
    public String fans_num;
    public String visitor_num;
    public String foot_num;

    /**
     * is_black, mute_status, is_attention and mute_time exist only for JSON binding and direct
     * access. None of them is parceled, unlike user_black, so a rebuilt instance has 0 or null
     * here.
     */
    public int is_black;

    public int mute_status;//是否被禁言
    public String is_attention;
    public long mute_time;

    /**
     * Parceled with writeStringList and read back with createStringArrayList.
     */
    public List<String> icon_list;
    public String head_dress_url;
    /**
     * Public field with the same key name as the annotated id property; it is parceled in its own
     * slot just before wallet_record_web_url.
     */
    public String im_id;

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public String getHost_user_name() {
        return host_user_name;
    }

    public void setHost_user_name(String host_user_name) {
        this.host_user_name = host_user_name;
    }

    public String getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(String charm_level) {
        this.charm_level = charm_level;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCurruentSequence() {
        return CurruentSequence;
    }

    /**
     * Assigns through the bare field name, which cannot clash with the lowercase parameter.
     */
    public void setCurruentSequence(String curruentSequence) {
        CurruentSequence = curruentSequence;
    }


    public UserBean getUser_level() {
        return user_level;
    }

    public void setUser_level(UserBean user_level) {
        this.user_level = user_level;
    }

    public int getNext_expire() {
        return next_expire;
    }

    public void setNext_expire(int next_expire) {
        this.next_expire = next_expire;
    }


    public int getUser_black() {
        return user_black;
    }

    public void setUser_black(int user_black) {
        this.user_black = user_black;
    }

    public UserBean getLevel() {
        return level;
    }

    public void setLevel(UserBean level) {
        this.level = level;
    }

    public int getIsTeenModeOn() {
        return isTeenModeOn;
    }

    public void setIsTeenModeOn(int isTeenModeOn) {
        this.isTeenModeOn = isTeenModeOn;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public UserBean getTotal() {
        return total;
    }

    public void setTotal(UserBean total) {
        this.total = total;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public UserBean getWallets() {
        return wallets;
    }

    public void setWallets(UserBean wallets) {
        this.wallets = wallets;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getStar_nums() {
        return star_nums;
    }

    public void setStar_nums(int star_nums) {
        this.star_nums = star_nums;
    }

    /**
     * Returns the raw Object bound from JSON, which is never parceled.
     */
    public Object getLogin_type() {
        return login_type;
    }

    public void setLogin_type(Object login_type) {
        this.login_type = login_type;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_host() {
        return is_host;
    }

    public void setIs_host(int is_host) {
        this.is_host = is_host;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIs_switch() {
        return is_switch;
    }

    public void setIs_switch(int is_switch) {
        this.is_switch = is_switch;
    }

    public Object getActivation_key() {
        return activation_key;
    }

    public void setActivation_key(Object activation_key) {
        this.activation_key = activation_key;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUnion_id() {
        return union_id;
    }

    public void setUnion_id(int union_id) {
        this.union_id = union_id;
    }

    /**
     * Carries the same annotation as the field, so the property is written out under im_id and
     * read back through setId under that key.
     */
    @JSONField(name = "im_id")
    public String getId() {
        return this.id;
    }

    @JSONField(name = "im_id")
    public void setId(String id) {
        this.id = id;
    }

    public Object getRecommend_time() {
        return recommend_time;
    }

    public void setRecommend_time(Object recommend_time) {
        this.recommend_time = recommend_time;
    }

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getConsumption() {
        return consumption;
    }

    public void setConsumption(int consumption) {
        this.consumption = consumption;
    }

    public double getVotes_gift() {
        return votes_gift;
    }

    public void setVotes_gift(double votes_gift) {
        this.votes_gift = votes_gift;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public double getVotes_total() {
        return votes_total;
    }

    public void setVotes_total(double votes_total) {
        this.votes_total = votes_total;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Object getOnline() {
        return online;
    }

    public void setOnline(Object online) {
        this.online = online;
    }

    public double getVotes() {
        return votes;
    }

    public void setVotes(double votes) {
        this.votes = votes;
    }

    public Object getOrders() {
        return orders;
    }

    public void setOrders(Object orders) {
        this.orders = orders;
    }

    public double getVotes_gift_total() {
        return votes_gift_total;
    }

    public void setVotes_gift_total(double votes_gift_total) {
        this.votes_gift_total = votes_gift_total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getVoice() {
        return voice;
    }

    public void setVoice(Object voice) {
        this.voice = voice;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getVogue() {
        return vogue;
    }

    public void setVogue(String vogue) {
        this.vogue = vogue;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(int attention_num) {
        this.attention_num = attention_num;
    }

    public int getFoot() {
        return foot;
    }

    public void setFoot(int foot) {
        this.foot = foot;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public UserBean getTeenager() {
        return teenager;
    }

    public void setTeenager(UserBean teenager) {
        this.teenager = teenager;
    }


    public int getIsTeenModePw() {
        return isTeenModePw;
    }

    public void setIsTeenModePw(int pwState) {
        this.isTeenModePw = pwState;
    }

    /**
     * Returns the nested user record, whose field is declared just below; like the other nested
     * records it is dropped when parceled.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    private UserBean user;

    public String getTemp_avatar() {
        return temp_avatar;
    }

    public void setTemp_avatar(String temp_avatar) {
        this.temp_avatar = temp_avatar;
    }
}

/*
 * Describes a gift event in chat or a room, on top of the user data inherited from UserInfo. It
 * holds sender and receiver ids, gift name, icon, quantity and price fields, display type, and
 * seat data. It can wrap a GiftBean whose id, together with the inherited userId, giftCount and
 * touid, forms the cached key returned by getKey. lianCount starts at 1, and View holds a view
 * tied to the seat. Most members are plain getters and setters that do no checks.
 */
package com.quavoza.www.net.bean;

import android.text.TextUtils;
import android.view.View;

import com.quavoza.www.util.StringUtil;

import java.util.List;

public class ChatGiftBean extends UserInfo {

    /**
     * 普通礼物
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * 豪华礼物
     */
    public static final int TYPE_DELUXE = 2;

    /**
     * Boxed Integer, so it stays null until set, unlike the int fields, which default to 0.
     */
    public Integer currency_type;//货币类型

    private String tag_name;

    private String gift_name;
    private String gift_icon;
    private String gift_id;
    /**
     * to_uid and touid are separate fields: the ten-argument constructor and setTo_uid fill
     * to_uid, while getKey and getTouid use touid.
     */
    private String to_uid;
    private String lucky_max_price;
    private String lucky_max_name;
    private String toname;
    private String touid;//送给谁
    private String diamond;
    private int time;
    private boolean checked;
    private int quantity;
    private String uid;
    private String sessionId;
    /**
     * Empty until the first getKey call fills it, and after that it is reused as is.
     */
    private String mKey;
    private int id;
    private int type; //消息类型 1-普通礼物；2-豪华礼物
    private int swf_type;
    /**
     * 骑士ID
     */
    public int knight_id;

    /**
     * 骑士名字
     */
    public String knight_name;

    private String url;
    public String desc;
    public String icon;

    /**
     * 骑士礼物 跑马灯 地址
     */
    public String screen;

    private int sitcharm; //魅力值

    private int sitid;//座位号

    private float total;//总消费

    private int level;

    private int giftCount;

    /**
     * Starts at 1, so a freshly created bean counts as a single hit until setLianCount changes it.
     */
    private int lianCount = 1;//连击的次数

    public List<GiftBean> giftBeanList;

    /**
     * Named View, which hides the android.view.View type inside this class; that is why getView
     * and setView spell the type out in full.
     */
    private View View;//在对应的sitid的位置

    private GiftBean giftBean;

    public ChatGiftBean() {

    }

    /**
     * Stores the GiftBean whose id getKey reads; the no-argument and ten-argument constructors
     * leave it null, so those beans need setGiftBean before their first getKey call.
     */
    public ChatGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    /**
     * Fills only the listed fields and leaves giftBean null; it writes the receiver into to_uid,
     * not touid.
     */
    public ChatGiftBean(String gift_name, String gift_icon, int quantity, String gift_id, String uid, String toUid, int time, int swf_type, String url, String desc) {
        this.gift_name = gift_name;
        this.gift_icon = gift_icon;
        this.quantity = quantity;
        this.gift_id = gift_id;
        this.uid = uid;
        this.to_uid = toUid;
        this.time = time;
        this.swf_type = swf_type;
        this.url = url;
        this.desc = desc;
    }

    public String getLucky_max_price() {
        return lucky_max_price;
    }

    public void setLucky_max_price(String lucky_max_price) {
        this.lucky_max_price = lucky_max_price;
    }

    public String getLucky_max_name() {
        return lucky_max_name;
    }

    public void setLucky_max_name(String lucky_max_name) {
        this.lucky_max_name = lucky_max_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    /**
     * On the first call, while mKey is empty, it builds the key from userId, giftBean's id,
     * giftCount and touid, which requires giftBean to be non-null. Later calls return the cached
     * value, so changing any of those fields afterwards does not change the key.
     */
    public String getKey() {
        if (TextUtils.isEmpty(mKey))
            mKey = StringUtil.contact(userId, giftBean.getId(), giftCount, touid);
        return mKey;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSwf_type() {
        return swf_type;
    }

    public void setSwf_type(int swf_type) {
        this.swf_type = swf_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public GiftBean getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public int getSitcharm() {
        return sitcharm;
    }

    public void setSitcharm(int sitcharm) {
        this.sitcharm = sitcharm;
    }

    public int getSitid() {
        return sitid;
    }

    public void setSitid(int sitid) {
        this.sitid = sitid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getLianCount() {
        return lianCount;
    }

    public void setLianCount(int lianCount) {
        this.lianCount = lianCount;
    }

    public android.view.View getView() {
        return View;
    }

    public void setView(android.view.View view) {
        View = view;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 当前页码
     */
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}

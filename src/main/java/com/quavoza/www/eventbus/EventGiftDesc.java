/*
 * Plain holder of public, unvalidated gift description fields covering text, image, link settings,
 * expiry and a type string, all null or 0 until assigned.
 */
package com.quavoza.www.eventbus;

public class EventGiftDesc {
    public String title;
    public String giftImg;   //礼物图片
    public String desc;   //描述
    public int descLinkType;  //描述跳转链接 0不跳转 1跳转
    public String descWebUrl;
    public String descLinkUrl;  //描述链接地址
    public String descLinkIsFull;  //带参跳转
    public String expiredDay;  //过期时间
    public Integer expiredType;
    public String type;  // 用来 处理跳转

    @Override
    public String toString() {
        // Lists every field except expiredType, prints expiredDay under the label expired_day, and
        // shows null fields as the word null.
        return "EventGiftDesc{" +
                "title='" + title + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", desc='" + desc + '\'' +
                ", descLinkType=" + descLinkType +
                ", descWebUrl='" + descWebUrl + '\'' +
                ", descLinkUrl='" + descLinkUrl + '\'' +
                ", descLinkIsFull='" + descLinkIsFull + '\'' +
                ", expired_day='" + expiredDay + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

/*
 * Holds a room's configuration values as Strings, which fastjson reads and writes through the
 * getters and setters. Properties without @JSONField use their bean names as JSON keys. The
 * annotated ones map to snake_case keys such as mic_on, seat_lock or charm_bg. Every field starts
 * null and stays null when its key is absent from the parsed JSON.
 */
package com.quavoza.www.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomConfigBean {
    private String chat;
    private String emoji;
    private String micOn;
    private String micOff;
    private String speakerOn;
    private String speakerOff;
    private String control;
    private String apply;
    private String message;
    private String share;
    private String gift;
    private String manage;

    /**
     * Neither charm field is annotated itself; the mapping to charm_icon and charm_bg comes from
     * the annotated accessors further down.
     */
    private String charmIcon;
    private String charmBg;

    /**
     * collect maps to the key collect, while collectSelected maps to collect_selected through its
     * accessors.
     */
    private String collect;
    private String collectSelected;

    /**
     * Unannotated accessors use the bean property name, so this pair reads and writes the key
     * manage.
     */
    public String getManage() {
        return manage;
    }

    public void setManage(String manage) {
        this.manage = manage;
    }

    /**
     * notice, close and rank likewise keep their plain names as JSON keys.
     */
    private String notice;
    private String close;
    private String rank;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * chat and emoji are matched by their bean names, with no renaming.
     */
    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    /**
     * The getter's annotation governs output and the setter's governs parsing, so both carry
     * mic_on.
     */
    @JSONField(name ="mic_on")
    public String getMicOn() {
        return micOn;
    }

    @JSONField(name ="mic_on")
    public void setMicOn(String micOn) {
        this.micOn = micOn;
    }

    @JSONField(name ="mic_off")
    public String getMicOff() {
        return micOff;
    }

    @JSONField(name ="mic_off")
    public void setMicOff(String micOff) {
        this.micOff = micOff;
    }

    @JSONField(name ="speaker_on")
    public String getSpeakerOn() {
        return speakerOn;
    }

    @JSONField(name ="speaker_on")
    public void setSpeakerOn(String speakerOn) {
        this.speakerOn = speakerOn;
    }

    @JSONField(name ="speaker_off")
    public String getSpeakerOff() {
        return speakerOff;
    }

    @JSONField(name ="speaker_off")
    public void setSpeakerOff(String speakerOff) {
        this.speakerOff = speakerOff;
    }

    /**
     * control, apply, message, share and gift have no annotation and use their field names as
     * keys.
     */
    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    //=============空麦图标=============

    private String seatNormal;
    /**
     * Like seatNormal, each of these maps to a snake_case key such as seat_gossip_normal, through
     * annotations on both its getter and its setter.
     */
    private String seatGossipNormal;
    private String seatSongNormal;
    private String seatFriendNormal;
    private String seatLock;
    private String seatBoss;
    private String seatMute;


    /**
     * Example: the JSON {"seat_normal":"a"} sets seatNormal to a through the setter, and
     * getSeatNormal writes it back out under seat_normal.
     */
    @JSONField(name ="seat_normal")
    public String getSeatNormal() {
        return seatNormal;
    }

    @JSONField(name ="seat_normal")
    public void setSeatNormal(String seatNormal) {
        this.seatNormal = seatNormal;
    }

    @JSONField(name ="seat_gossip_normal")
    public String getSeatGossipNormal() {
        return seatGossipNormal;
    }

    @JSONField(name ="seat_gossip_normal")
    public void setSeatGossipNormal(String seatGossipNormal) {
        this.seatGossipNormal = seatGossipNormal;
    }

    @JSONField(name ="seat_song_normal")
    public String getSeatSongNormal() {
        return seatSongNormal;
    }

    @JSONField(name ="seat_song_normal")
    public void setSeatSongNormal(String seatSongNormal) {
        this.seatSongNormal = seatSongNormal;
    }

    @JSONField(name ="seat_friend_normal")
    public String getSeatFriendNormal() {
        return seatFriendNormal;
    }

    @JSONField(name ="seat_friend_normal")
    public void setSeatFriendNormal(String seatFriendNormal) {
        this.seatFriendNormal = seatFriendNormal;
    }

    @JSONField(name ="seat_lock")
    public String getSeatLock() {
        return seatLock;
    }

    @JSONField(name ="seat_lock")
    public void setSeatLock(String seatLock) {
        this.seatLock = seatLock;
    }

    @JSONField(name ="seat_boss")
    public String getSeatBoss() {
        return seatBoss;
    }

    @JSONField(name ="seat_boss")
    public void setSeatBoss(String seatBoss) {
        this.seatBoss = seatBoss;
    }

    @JSONField(name ="seat_mute")
    public String getSeatMute() {
        return seatMute;
    }

    @JSONField(name ="seat_mute")
    public void setSeatMute(String seatMute) {
        this.seatMute = seatMute;
    }




    @JSONField(name ="charm_icon")
    public String getCharmIcon() {
        return charmIcon;
    }
    /**
     * The annotation mirrors the getter's, so charm_icon is used in both directions.
     */
    @JSONField(name ="charm_icon")
    public void setCharmIcon(String charmIcon) {
        this.charmIcon = charmIcon;
    }


    @JSONField(name ="charm_bg")
    public String getCharmBg() {
        return charmBg;
    }

    @JSONField(name ="charm_bg")
    public void setCharmBg(String charmBg) {
        this.charmBg = charmBg;
    }


    /**
     * Unannotated, so the JSON key is collect.
     */
    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    @JSONField(name ="collect_selected")
    public String getCollectSelected() {
        return collectSelected;
    }

    @JSONField(name ="collect_selected")
    public void setCollectSelected(String collectSelected) {
        this.collectSelected = collectSelected;
    }
}

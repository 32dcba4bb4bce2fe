/*
 * Holds app settings that arrive as strings and lets them pass between Android components as a
 * Parcelable. The settings cover the photo count, room and app heartbeat switches and intervals,
 * the dress store switch, the room collect time and the risk-control switch. writeToParcel writes
 * all nine string fields in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Only the room collect time is converted, to a long, by its getter;
 * every other value is returned exactly as stored.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Server settings kept as strings. All fields are written to and read from the Parcel.
 */
public class AppSettingBean implements Parcelable {

    /**
     * 图聊上传图片数量
     */
    private String user_photo_num;

    /**
     * 是否开启房间心跳
     */
    private String room_heartbeat_enable;
    /**
     * 房间心跳类型
     */
    private String room_heartbeat_type;
    /**
     * 房间心跳间隔
     */
    private String room_heartbeat_interval;

    /**
     *app心跳间隔
     */
    public String app_heartbeat_interval;

    /**
     *app开启心跳
     */
    public String app_heartbeat_enable;
    /**
     *是否开启装扮商城
     */
    public String dress_store_enable;

    /**
     *保存房间的 时长
     */
    public String room_collect_time;

    /**
     *易盾风控是否开启
     */
    public String yidun_risk_control_enable;

    public String getRoom_heartbeat_enable() {
        return room_heartbeat_enable;
    }

    public void setRoom_heartbeat_enable(String room_heartbeat_enable) {
        this.room_heartbeat_enable = room_heartbeat_enable;
    }

    public String getRoom_heartbeat_type() {
        return room_heartbeat_type;
    }

    public void setRoom_heartbeat_type(String room_heartbeat_type) {
        this.room_heartbeat_type = room_heartbeat_type;
    }

    public String getRoom_heartbeat_interval() {
        return room_heartbeat_interval;
    }

    public void setRoom_heartbeat_interval(String room_heartbeat_interval) {
        this.room_heartbeat_interval = room_heartbeat_interval;
    }

    public String getUser_photo_num() {
        return user_photo_num;
    }

    public void setUser_photo_num(String user_photo_num) {
        this.user_photo_num = user_photo_num;
    }

    /**
     * Returns 0 when the stored string is null or empty; otherwise it parses the text, so "300"
     * gives 300L, while non-numeric text such as "5m" makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getRoom_collect_time() {
        if(!TextUtils.isEmpty(room_collect_time)){
            return Long.parseLong(room_collect_time);
        }
        return  0;
    }

    public void setRoom_collect_time(String room_collect_time) {
        this.room_collect_time = room_collect_time;
    }

    public String getyidun_risk_control_enable() {
        return yidun_risk_control_enable;
    }

    public void setYidun_risk_control_enable(String yidun_risk_control_enable) {
        this.yidun_risk_control_enable = yidun_risk_control_enable;
    }

    public AppSettingBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel values are
     * positional, so reordering one method without the other would put each string into the wrong
     * field, and room_collect_time sits fifth here rather than in declaration order.
     */
    public AppSettingBean(Parcel in) {
        user_photo_num = in.readString();
        room_heartbeat_enable = in.readString();
        room_heartbeat_type = in.readString();
        room_heartbeat_interval = in.readString();
        room_collect_time = in.readString();
        yidun_risk_control_enable = in.readString();
        app_heartbeat_interval = in.readString();
        app_heartbeat_enable = in.readString();
        dress_store_enable = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_photo_num);
        dest.writeString(room_heartbeat_enable);
        dest.writeString(room_heartbeat_type);
        dest.writeString(room_heartbeat_interval);
        dest.writeString(room_collect_time);
        dest.writeString(yidun_risk_control_enable);
        dest.writeString(app_heartbeat_interval);
        dest.writeString(app_heartbeat_enable);
        dest.writeString(dress_store_enable);
    }

    /**
     * Returns 0 because the bean carries only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field; Android calls createFromParcel to rebuild a
     * bean through the Parcel constructor and newArray to allocate a typed array of the requested
     * size.
     */
    public static final Creator<AppSettingBean> CREATOR = new Creator<AppSettingBean>() {
    @Override
    public AppSettingBean createFromParcel(Parcel in) {
        return new AppSettingBean(in);
    }

    @Override
    public AppSettingBean[] newArray(int size) {
        return new AppSettingBean[size];
    }
};

    @Override
    public String toString() {
        // Concatenates all nine fields directly, so a field that was never set prints as "null".
        return "AppSettingBean{" +
                ", user_photo_num=" + user_photo_num +
                ", room_heartbeat_enable='" + room_heartbeat_enable + '\'' +
                ", room_heartbeat_type='" + room_heartbeat_type + '\'' +
                ", room_heartbeat_interval='" + room_heartbeat_interval + '\'' +
                ", app_heartbeat_interval=" + app_heartbeat_interval +
                ", app_heartbeat_enable='" + app_heartbeat_enable + '\'' +
                ", dress_store_enable='" + dress_store_enable + '\'' +
                ", room_collect_time='" + room_collect_time + '\'' +
                ", yidun_risk_control_enable='" + yidun_risk_control_enable + '\'' +
                '}';
    }
}

/*
 * Holds a room system message as a Parcelable: an int type, message text and a list of
 * RoomUserIdBean entries. The list travels as a typed list and is rebuilt through
 * RoomUserIdBean.CREATOR.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房间内发送系统消息的对象
 */
public class RoomSysMsgBean implements Parcelable {

    private int type;
    private String message;
    private List<RoomUserIdBean> data;

    public RoomSysMsgBean() {
    }

    protected RoomSysMsgBean(Parcel in) {
        type = in.readInt();
        message = in.readString();
        // Builds a new ArrayList from the parcel using RoomUserIdBean.CREATOR. A null list written
        // by writeTypedList comes back as null, and an empty one comes back as an empty list.
        data = in.createTypedArrayList(RoomUserIdBean.CREATOR);
    }

    public static final Creator<RoomSysMsgBean> CREATOR = new Creator<RoomSysMsgBean>() {
        @Override
        public RoomSysMsgBean createFromParcel(Parcel in) {
            return new RoomSysMsgBean(in);
        }

        @Override
        public RoomSysMsgBean[] newArray(int size) {
            return new RoomSysMsgBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RoomUserIdBean> getData() {
        return data;
    }

    public void setData(List<RoomUserIdBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(message);
        // Writes a count and then each element through its own writeToParcel, which matches the
        // createTypedArrayList read in the constructor.
        dest.writeTypedList(data);
    }

    @Override
    public String toString() {
        return "RoomSysMsgBean{" +
                "type='" + type + '\'' +
                ", message=" + message +
                ", data=" + data +
                '}';
    }
}

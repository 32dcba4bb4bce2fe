/*
 * Holds one tab or setting entry: an id read from the JSON key "id", a numeric type and status, a
 * display value, nested entries in show, and a RoomTimeBean with the end times of a speaking ban
 * and a room-entry ban. Gson fills the fields by name. The Parcelable pair, writeToParcel and the
 * Parcel constructor, moves only mId, type and status. After a Parcel round trip, show, room_time
 * and type_value come back null on the receiving side.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabTitleBean implements Parcelable {
    /**
     * Maps the JSON key "id" onto mId; every other field depends on its field name matching the
     * JSON key exactly.
     */
    @SerializedName("id")
    private String mId;
    private int type;
    private int status;

    /**
     * Nested entries of the same type, so one bean can hold a tree of tabs.
     */
    private List<TabTitleBean> show;

    private RoomTimeBean room_time;

    private String type_value;

    public TabTitleBean() {
    }

    /**
     * Carries the two ban end timestamps as strings rather than numbers, so callers must parse
     * them before comparing times.
     */
    public static class RoomTimeBean implements Parcelable{
        private String forbidden_speak_time;//禁说结束时间时间戳          '关麦结束时间（0表示已解禁）

        public RoomTimeBean() {
        }

        public String getForbidden_speak_time() {
            return forbidden_speak_time;
        }

        public void setForbidden_speak_time(String forbidden_speak_time) {
            this.forbidden_speak_time = forbidden_speak_time;
        }

        public String getForbidden_room_time() {
            return forbidden_room_time;
        }

        public void setForbidden_room_time(String forbidden_room_time) {
            this.forbidden_room_time = forbidden_room_time;
        }

        private String forbidden_room_time;//禁入结束时间时间戳           禁入房间结束时间（0表示已解禁）

        /**
         * Rebuilds a RoomTimeBean through the protected Parcel constructor below.
         */
        public static final Creator<RoomTimeBean> CREATOR = new Creator<RoomTimeBean>() {
            @Override
            public RoomTimeBean createFromParcel(Parcel in) {
                return new RoomTimeBean(in);
            }

            @Override
            public RoomTimeBean[] newArray(int size) {
                return new RoomTimeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes speak time then room time; the constructor reads in the same order, and swapping
         * either side would swap the two values.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(forbidden_speak_time);
            parcel.writeString(forbidden_room_time);
        }
        protected RoomTimeBean(Parcel in) {
            forbidden_speak_time = in.readString();
            forbidden_room_time = in.readString();
        }
    }



    public RoomTimeBean getRoom_time() {
        return room_time;
    }

    public void setRoom_time(RoomTimeBean room_time) {
        this.room_time = room_time;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public List<TabTitleBean> getShow() {
        return show;
    }

    public void setShow(List<TabTitleBean> show) {
        this.show = show;
    }

    public static final Creator<TabTitleBean> CREATOR = new Creator<TabTitleBean>() {
        @Override
        public TabTitleBean createFromParcel(Parcel in) {
            return new TabTitleBean(in);
        }

        @Override
        public TabTitleBean[] newArray(int size) {
            return new TabTitleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes mId, type, status in that order; the Parcel constructor reads them back in the same
     * sequence, so any change on one side must be mirrored on the other.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeInt(type);
        parcel.writeInt(status);
    }
    protected TabTitleBean (Parcel in) {
        mId = in.readString();
        type = in.readInt();
        status = in.readInt();
    }

}

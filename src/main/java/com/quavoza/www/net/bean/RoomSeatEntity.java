/*
 * Holds one seat's user details, dress fields, charm, closed state and index. It implements
 * Parcelable so it can be written to and rebuilt from a Parcel; writeToParcel and the Parcel
 * constructor define the field order.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomSeatEntity implements Parcelable {
    public String nickName;
    public String avatar;
    public String userId;
    public int seatNum;
    public String head_dress_id;
    public String head_dress_url;

    public String ripple_dress_id;

    public long charm;

    public boolean isClose;
    public int index;

    public RoomSeatEntity() {
    }


    /**
     * Order must mirror writeToParcel: nickName, avatar, userId, head_dress_id and
     * ripple_dress_id, then seatNum, charm, isClose and index.
     */
    protected RoomSeatEntity(Parcel in) {
        nickName = in.readString();
        avatar = in.readString();
        userId = in.readString();
        head_dress_id = in.readString();
        ripple_dress_id = in.readString();
        seatNum = in.readInt();
        charm = in.readLong();
        // The Boolean Parcel methods require API level 29 or higher.
        isClose = in.readBoolean();
        index = in.readInt();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<RoomSeatEntity> CREATOR = new Creator<RoomSeatEntity>() {
        @Override
        public RoomSeatEntity createFromParcel(Parcel in) {
            return new RoomSeatEntity(in);
        }

        @Override
        public RoomSeatEntity[] newArray(int size) {
            return new RoomSeatEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(userId);
        dest.writeString(head_dress_id);
        dest.writeString(ripple_dress_id);
        dest.writeInt(seatNum);
        dest.writeLong(charm);
        dest.writeBoolean(isClose);
        dest.writeInt(index);
    }
}

/*
 * Carries a seat's user details, seat number, charm, index and isPk flag in public fields. It
 * implements Parcelable, so the object can be flattened into a Parcel and rebuilt through CREATOR.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomInviteSeatPkEntity implements Parcelable {
    public String nickName;
    public String avatar;
    public String userId;
    public int seatNum;
    public long charm;
    public int index;
    public boolean isPk;
    /**
     * Leaves the strings null, the numbers zero and isPk false.
     */
    public RoomInviteSeatPkEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: three strings, seatNum, charm, isPk, then index.
     * Any mismatch shifts every later value.
     */
    protected RoomInviteSeatPkEntity(Parcel in) {
        nickName = in.readString();
        avatar = in.readString();
        userId = in.readString();
        seatNum = in.readInt();
        charm = in.readLong();
        // Parcel.readBoolean and writeBoolean need API level 29 or higher.
        isPk = in.readBoolean();
        index = in.readInt();
    }

    public static final Creator<RoomInviteSeatPkEntity> CREATOR = new Creator<RoomInviteSeatPkEntity>() {
        @Override
        public RoomInviteSeatPkEntity createFromParcel(Parcel in) {
            return new RoomInviteSeatPkEntity(in);
        }

        @Override
        public RoomInviteSeatPkEntity[] newArray(int size) {
            return new RoomInviteSeatPkEntity[size];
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
        dest.writeInt(seatNum);
        dest.writeLong(charm);
        dest.writeBoolean(isPk);
        dest.writeInt(index);
    }
}

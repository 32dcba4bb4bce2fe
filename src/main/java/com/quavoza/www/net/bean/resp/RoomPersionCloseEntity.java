/*
 * A Parcelable holder of three strings, so the closed room's details can be passed to another
 * screen in an Intent.
 */
package com.quavoza.www.net.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

/** What the room-finished page shows of the room that closed: cover, name and room id. */
public class RoomPersionCloseEntity implements Parcelable {
    public String avatar;
    public String nickname;
    public String roomId;

    /**
     * No-argument constructor for code that sets the public fields directly.
     */
    public RoomPersionCloseEntity() {
    }

    /**
     * Reads avatar, nickname and roomId in the same order writeToParcel writes them. Changing the
     * order on only one side swaps the fields.
     */
    protected RoomPersionCloseEntity(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
        roomId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(roomId);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds CREATOR by this name to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<RoomPersionCloseEntity> CREATOR = new Creator<RoomPersionCloseEntity>() {
        @Override
        public RoomPersionCloseEntity createFromParcel(Parcel in) {
            return new RoomPersionCloseEntity(in);
        }

        @Override
        public RoomPersionCloseEntity[] newArray(int size) {
            return new RoomPersionCloseEntity[size];
        }
    };
}

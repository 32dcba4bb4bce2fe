/*
 * Parcelable record of one room user: uid and im_id as ints, a long stop_time and an int
 * class_type, written and read in that fixed order. The uid and im_id getters return decimal
 * strings, while their setters take ints.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomUserIdBean implements Parcelable {

    private int uid;
    private int im_id;
    private long stop_time;
    private int class_type;

    public RoomUserIdBean() {
    }

    /**
     * Must read in the same order writeToParcel writes, because the Parcel has no field names to
     * realign a mismatch.
     */
    protected RoomUserIdBean(Parcel in) {
        uid = in.readInt();
        im_id = in.readInt();
        stop_time = in.readLong();
        class_type = in.readInt();
    }

    public static final Creator<RoomUserIdBean> CREATOR = new Creator<RoomUserIdBean>() {
        @Override
        public RoomUserIdBean createFromParcel(Parcel in) {
            return new RoomUserIdBean(in);
        }

        @Override
        public RoomUserIdBean[] newArray(int size) {
            return new RoomUserIdBean[size];
        }
    };

    @Override
    public String toString() {
        return "UserIdBean{" +
                "uid='" + uid + '\'' +
                ", im_id='" + im_id + '\'' +
                ", stop_time=" + stop_time +
                '}';
    }

    /**
     * Converts the stored int to text on each call, so 1024 becomes "1024". An unset uid yields
     * "0", never null.
     */
    public String getUid() {
        return String.valueOf(uid);
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Uses the same int-to-text conversion as getUid.
     */
    public String getIm_id() {
        return String.valueOf(im_id);
    }

    public void setIm_id(int im_id) {
        this.im_id = im_id;
    }

    public int getClass_type() {
        return class_type;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public long getStop_time() {
        return stop_time;
    }

    public void setStop_time(long stop_time) {
        this.stop_time = stop_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(im_id);
        dest.writeLong(stop_time);
        dest.writeInt(class_type);
    }
}

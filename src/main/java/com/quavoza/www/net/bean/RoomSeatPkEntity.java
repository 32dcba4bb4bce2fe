/*
 * Holds the data of one in-room PK: an id, a win_uid, a Bean for each side with avatar, nickname,
 * a long num and uid, a pkType and a message object. writeToParcel writes from, pkType, to, id and
 * win_uid, nesting each side as a Parcelable. The protected constructor behind CREATOR reads those
 * back in the same sequence.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavoza.www.net.bean.resp.SystemConfigMsg;

/**
 * 房间内PK的相关数据对象
 */
public class RoomSeatPkEntity implements Parcelable {

    public String id;

    public String win_uid;

    public Bean from;
    public Bean to;
    public int pkType;
    public SystemConfigMsg.FlutterBean message;

    public RoomSeatPkEntity() {
    }

    /**
     * Reads must mirror writeToParcel exactly, not the declaration order. Changing one side alone
     * shifts every later value into the wrong field.
     */
    protected RoomSeatPkEntity(Parcel in) {
        // Bean's class loader lets the framework resolve the nested type, and a side written as
        // null by writeParcelable reads back as null.
        from = in.readParcelable(Bean.class.getClassLoader());
        pkType = in.readInt();
        to = in.readParcelable(Bean.class.getClassLoader());
        id = in.readString();
        win_uid = in.readString();
    }

    public static final Creator<RoomSeatPkEntity> CREATOR = new Creator<RoomSeatPkEntity>() {
        @Override
        public RoomSeatPkEntity createFromParcel(Parcel in) {
            return new RoomSeatPkEntity(in);
        }

        @Override
        public RoomSeatPkEntity[] newArray(int size) {
            return new RoomSeatPkEntity[size];
        }
    };


    public static class Bean implements Parcelable {

        public String avatar;
        public String nickname;
        public long num;
        public String uid;

        public Bean() {
        }

        /**
         * Reads avatar, nickname, num and uid, the same order Bean.writeToParcel uses.
         */
        protected Bean(Parcel in) {
            avatar = in.readString();
            nickname = in.readString();
            num = in.readLong();
            uid = in.readString();
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(nickname);
            dest.writeLong(num);
            dest.writeString(uid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed down so each Bean side is written with the parent's write flags.
        dest.writeParcelable(from, flags);
        dest.writeInt(pkType);
        dest.writeParcelable(to, flags);
        dest.writeString(id);
        dest.writeString(win_uid);
    }




    /**
     * Standalone Parcelable pair of content text and a defColor string, written and read in that
     * order.
     */
    public static class MessageBean implements Parcelable {

        public String content;
        public String defColor;

        public MessageBean() {
        }


        protected MessageBean(Parcel in) {
            content = in.readString();
            defColor = in.readString();
        }

        public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
            @Override
            public MessageBean createFromParcel(Parcel in) {
                return new MessageBean(in);
            }

            @Override
            public MessageBean[] newArray(int size) {
                return new MessageBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(defColor);
        }
    }


}

/*
 * Carries one leaderboard row as a Parcelable: id and uid, two long scores (charm_value and
 * ability_value), a day string, a room number, two timestamp strings and a nested UserBean holding
 * im_id and avatar. writeToParcel flattens the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, with UserBean written
 * and read as a nested Parcelable. compareTo orders rows by ability_value from high to low, so a
 * sorted list puts the highest score first.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贡献值榜（人气榜）
 */
public class LeaderBean implements Parcelable,Comparable<LeaderBean> {

    private int id;
    private long charm_value;
    private int uid;
    private long ability_value;
    private String day;
    private int room_num;
    private String created_at;
    private String updated_at;
    private UserBean user;

    public LeaderBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel carries no field
     * names, so reordering or adding a field on one side only shifts every later value into the
     * wrong slot.
     */
    protected LeaderBean(Parcel in) {
        id = in.readInt();
        charm_value = in.readLong();
        uid = in.readInt();
        ability_value = in.readLong();
        day = in.readString();
        room_num = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        // The UserBean class loader lets the framework resolve the nested type when unparcelling,
        // and a null user written by writeParcelable comes back as null.
        user = in.readParcelable(UserBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances and arrays from a
     * Parcel. newArray only allocates, so every slot starts null.
     */
    public static final Creator<LeaderBean> CREATOR = new Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel in) {
            return new LeaderBean(in);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(long charm_value) {
        this.charm_value = charm_value;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getAbility_value() {
        return ability_value;
    }

    //贡献值 ability_value
    public void setAbility_value(long ability_value) {
        this.ability_value = ability_value;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Nested Parcelable for the row's user; its two strings are written and read in the same
     * order, im_id then avatar.
     */
    public static class UserBean implements Parcelable {

        public UserBean() {
        }

        private String im_id;
        private String avatar;

        protected UserBean(Parcel in) {
            im_id = in.readString();
            avatar = in.readString();
        }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                return new UserBean(in);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(im_id);
            dest.writeString(avatar);
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "im_id='" + im_id + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(charm_value);
        dest.writeInt(uid);
        dest.writeLong(ability_value);
        dest.writeString(day);
        dest.writeInt(room_num);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        // Passes flags through so the nested UserBean is written under the same write flags as its
        // parent.
        dest.writeParcelable(user, flags);
    }

    // 按贡献值从高到低排序
    @Override
    public int compareTo(LeaderBean o) {
        // The arguments are swapped so larger values sort first. With this at 500 and o at 200,
        // Long.compare(200, 500) is negative, so this comes first. Long.compare avoids the
        // overflow that subtracting two longs could cause. Equal scores return 0, so a stable sort
        // such as Collections.sort keeps them in input order.
        return Long.compare(o.ability_value, this.ability_value);
    }

    @Override
    public String toString() {
        return "LeaderBean{" +
                "id=" + id +
                ", charm_value=" + charm_value +
                ", uid=" + uid +
                ", ability_value=" + ability_value +
                ", day='" + day + '\'' +
                ", room_num=" + room_num +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user=" + user +
                '}';
    }
}

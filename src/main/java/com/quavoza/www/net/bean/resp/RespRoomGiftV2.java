/*
 * Wraps the gift panel as tabs (DataBean), each holding a list of GiftsListBean. A gift is
 * Serializable for whole-object passing and also Parcelable. Its Parcel constructor and
 * writeToParcel handle the same seventeen fields in the same order, so any field added to one must
 * go at the same position in the other, or every later value is read into the wrong field.
 */
package com.quavoza.www.net.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The gift panel of a room: one tab per DataBean, each with its gifts. A gift may need a VIP
 * (knight_id) or fans-team (guard_id) level; currency_type "2" is not paid in diamonds.
 */
public class RespRoomGiftV2 {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public int type;
        public List<GiftsListBean> gifts_list;

        /**
         * Implements both Serializable and Parcelable, so one gift can travel through either path.
         */
        public static class GiftsListBean implements Serializable, Parcelable {
            public String id;
            public String gift_name;
            public String gift_icon;
            public String icon;
            public String diamond;
            public String currency_type;
            public String type;
            public int quantity;
            public int knight_id;
            public int guard_id;
            public String expired_day;
            public Integer expired_type;
            public String desc;
            public String desc_web_url;
            public String desc_link_url;
            public int desc_link_type;
            public String desc_link_is_full;

            /**
             * The no-argument constructor leaves every field at its Java default: null for objects
             * and 0 for ints.
             */
            public GiftsListBean() {
            }

            /** The gift tabs get their lists as Bundle arguments. */
            protected GiftsListBean(Parcel in) {
                id = in.readString();
                gift_name = in.readString();
                gift_icon = in.readString();
                icon = in.readString();
                diamond = in.readString();
                currency_type = in.readString();
                type = in.readString();
                quantity = in.readInt();
                knight_id = in.readInt();
                guard_id = in.readInt();
                expired_day = in.readString();
                // expired_type is a nullable Integer, so it goes through readValue with a class
                // loader instead of readInt, which keeps a null value null.
                expired_type = (Integer) in.readValue(Integer.class.getClassLoader());
                desc = in.readString();
                desc_web_url = in.readString();
                desc_link_url = in.readString();
                desc_link_type = in.readInt();
                desc_link_is_full = in.readString();
            }

            /**
             * The Android framework looks up CREATOR to rebuild gifts and gift arrays from a
             * Parcel.
             */
            public static final Creator<GiftsListBean> CREATOR = new Creator<GiftsListBean>() {
                @Override
                public GiftsListBean createFromParcel(Parcel in) {
                    return new GiftsListBean(in);
                }

                @Override
                public GiftsListBean[] newArray(int size) {
                    return new GiftsListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(id);
                parcel.writeString(gift_name);
                parcel.writeString(gift_icon);
                parcel.writeString(icon);
                parcel.writeString(diamond);
                parcel.writeString(currency_type);
                parcel.writeString(type);
                parcel.writeInt(quantity);
                parcel.writeInt(knight_id);
                parcel.writeInt(guard_id);
                parcel.writeString(expired_day);
                // writeValue stores a marker for null, so a null expired_type comes back as null
                // rather than 0.
                parcel.writeValue(expired_type);
                parcel.writeString(desc);
                parcel.writeString(desc_web_url);
                parcel.writeString(desc_link_url);
                parcel.writeInt(desc_link_type);
                parcel.writeString(desc_link_is_full);
            }
        }
    }
}

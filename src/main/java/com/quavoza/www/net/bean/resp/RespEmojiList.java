/*
 * Emoji reply holding either grouped DataBean entries, each an image with its own Emoji list, or a
 * flat Emoji list. Emoji is Parcelable so it can travel in Android Intents and Bundles, and its
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.quavoza.www.net.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RespEmojiList {

    public List<DataBean> data;
    public ArrayList<Emoji> list;

    public static class DataBean {
        public int is_emoji;
        public String image;
        public ArrayList<Emoji> list;
    }

    public static class Emoji implements Parcelable {
        public String id;
        public String name;
        public String url;
        public String result;
        public String picture;
        public int type;
        public String businessID;
        public List<String> result_list;

        public Emoji() {
        }

        /**
         * The order is name, url, picture, type, result_list, id, result, businessID; a new field
         * must go in at the same place here and in writeToParcel, or every later field reads the
         * wrong data.
         */
        protected Emoji(Parcel in) {
            name = in.readString();
            url = in.readString();
            picture = in.readString();
            type = in.readInt();
            result_list = in.createStringArrayList();
            id = in.readString();
            result = in.readString();
            businessID = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(picture);
            dest.writeInt(type);
            dest.writeStringList(result_list);
            dest.writeString(id);
            dest.writeString(result);
            dest.writeString(businessID);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The static field Android looks up to rebuild Emoji objects and arrays from a Parcel.
         */
        public static final Creator<Emoji> CREATOR = new Creator<Emoji>() {
            @Override
            public Emoji createFromParcel(Parcel in) {
                return new Emoji(in);
            }

            @Override
            public Emoji[] newArray(int size) {
                return new Emoji[size];
            }
        };
    }
}

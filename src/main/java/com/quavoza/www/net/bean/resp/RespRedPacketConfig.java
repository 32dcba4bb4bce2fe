/*
 * Red packet configuration: each DataBean is one packet option with a price, id, total, diamond
 * value and the prizes it contains. PrizeList is Parcelable, and all five of its fields are
 * strings. Its write and read methods use one shared order.
 */
package com.quavoza.www.net.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RespRedPacketConfig {
    public List<DataBean> data;
    public static class DataBean{


        public String price;
        public String id;
        public String total;
        /** The sender's diamond balance after giving a red packet (giveRed). */
        public String diamond;
        public ArrayList<PrizeList> prize_list;

    }

    public static class PrizeList implements Parcelable {
        public String id;
        public String num;
        public String name;
        public String diamond;
        public String icon;


        /**
         * Reads id, num, name, diamond, icon; this order must stay in step with writeToParcel
         * below.
         */
        protected PrizeList(Parcel in) {
            id = in.readString();
            num = in.readString();
            name = in.readString();
            diamond = in.readString();
            icon = in.readString();
        }

        /**
         * Android uses this to rebuild PrizeList items from a Parcel, for example when an
         * ArrayList of them is carried in a Bundle.
         */
        public static final Creator<PrizeList> CREATOR = new Creator<PrizeList>() {
            @Override
            public PrizeList createFromParcel(Parcel in) {
                return new PrizeList(in);
            }

            @Override
            public PrizeList[] newArray(int size) {
                return new PrizeList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every field goes through writeString, so a null field stays null after the round trip.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(num);
            parcel.writeString(name);
            parcel.writeString(diamond);
            parcel.writeString(icon);
        }
    }

}

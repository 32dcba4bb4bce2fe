/*
 * Gift lottery configuration: data holds the prize list and the list of gifts that count toward
 * the draw. Both lists use ListBean, which carries an id, icon, name, diamond price and count.
 * ListBean is Parcelable, so single entries can be put into an Intent or Bundle. Its write and
 * read methods share one fixed field order.
 */
package com.quavoza.www.net.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RespGiftLotteryConfig {

    public DataBean data;

    public static class DataBean {
        public List<ListBean> prize_list;
        public List<ListBean> condition_gift_list;

        public static class ListBean implements Parcelable {

            public int id;
            public String icon;
            public String name;
            public int diamond;
            public int num;


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is id, icon, name, diamond, num. The Parcel constructor reads ints and strings
             * in this exact sequence, so a new field must be added at the same position in both
             * methods.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.icon);
                dest.writeString(this.name);
                dest.writeInt(this.diamond);
                dest.writeInt(this.num);
            }

            /**
             * This is the only declared constructor; it restores the fields in the order
             * writeToParcel wrote them.
             */
            protected ListBean(Parcel in) {
                this.id = in.readInt();
                this.icon = in.readString();
                this.name = in.readString();
                this.diamond = in.readInt();
                this.num = in.readInt();
            }

            /**
             * Required static CREATOR that Android uses to rebuild ListBean entries and arrays
             * from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}

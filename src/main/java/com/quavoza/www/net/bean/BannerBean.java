/*
 * A banner entry that Android can pass in a Parcel. writeToParcel writes image, title, link_type,
 * link_url and is_full in that order, the Parcel constructor reads them back in the same order,
 * and CREATOR connects that constructor to the framework.
 */
package com.quavoza.www.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One banner picture: image, caption and where a tap leads (link_type / link_url / is_full). */
public class BannerBean implements Parcelable {
    public String image;
    public String title;
    public int link_type;
    public String link_url;
    /**
     * Kept as a string rather than a boolean and copied through the parcel exactly as stored.
     */
    public String is_full;

    public BannerBean() {
    }

    public BannerBean(String image) {
        this.image = image;
    }

    /**
     * The reads must mirror writeToParcel field for field. Swapping or adding a field on one side
     * only shifts every later read onto the wrong value.
     */
    protected BannerBean(Parcel in) {
        image = in.readString();
        title = in.readString();
        link_type = in.readInt();
        link_url = in.readString();
        is_full = in.readString();
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(title);
        dest.writeInt(link_type);
        dest.writeString(link_url);
        dest.writeString(is_full);
    }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getLink_type() { return link_type; }
    public void setLink_type(int link_type) { this.link_type = link_type; }
    public String getLink_url() { return link_url; }
    public void setLink_url(String link_url) { this.link_url = link_url; }
    public String getIs_full() { return is_full; }
    public void setIs_full(String is_full) { this.is_full = is_full; }
}

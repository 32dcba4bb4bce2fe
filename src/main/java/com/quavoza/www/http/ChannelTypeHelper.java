/*
 * Supplies the app's channel name from a lazily created singleton, preferring the stored
 * "channel_name" value and falling back to the in-memory default.
 */
package com.quavoza.www.http;

import android.text.TextUtils;

import com.quavoza.www.util.SpUtil;

public class ChannelTypeHelper {
    private static volatile ChannelTypeHelper instance;
    public String ChannelType = "vivo";

    public static ChannelTypeHelper get() {
        if (instance == null) {
            synchronized (ChannelTypeHelper.class) {
                if (instance == null) {
                    instance = new ChannelTypeHelper();
                }
            }
        }
        return instance;
    }

    public String getChannelType() {
        String str = SpUtil.getInstance().getStringValue("channel_name");
        // An empty or missing stored value returns the field as it is; a non-empty one also
        // overwrites the field, so it stays as a fallback later.
        if (TextUtils.isEmpty(str)) {
            return ChannelType;
        } else {
            ChannelType = str;
            return str;
        }
    }

    /**
     * Only persists the value; the field picks it up on the next getChannelType call.
     */
    public void setChannelType(String channel_name) {
        SpUtil.getInstance().setStringValue("channel_name", channel_name);
    }
}

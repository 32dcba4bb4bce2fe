// Stand-in for Tencent TIMPush (com.tencent.qcloud.tim.push), written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.tim.push;

/** A received push: title, description and the ext payload. */
public class TIMPushMessage {
    private final String title;
    private final String desc;
    private final String ext;

    public TIMPushMessage(String title, String desc, String ext) {
        this.title = title;
        this.desc = desc;
        this.ext = ext;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}

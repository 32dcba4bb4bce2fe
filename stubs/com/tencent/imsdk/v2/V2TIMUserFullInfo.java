// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.HashMap;

/** A user's profile: nickname, face, level and custom fields. */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    private int level;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    /** The profile's setter name for the nickname. */
    public void setNickname(String nickName) {
        setNickName(nickName);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo != null ? customInfo : new HashMap<>();
    }
}

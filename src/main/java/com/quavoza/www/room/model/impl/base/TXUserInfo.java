/*
 * Serializable user profile with public string fields for id, name, avatar URL and other display
 * values; toString prints every field except avafra.
 */
package com.quavoza.www.room.model.impl.base;

import java.io.Serializable;

public class TXUserInfo implements Serializable {
    public String userId;
    public String userName;
    public String avatarURL;
    /**
     * Level is held as a string, not a number.
     */
    public String imLevel;
    public String cuteID;
    public String avafra;

    @Override
    public String toString() {
        return "TXUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarURL + '\'' +
                ", imLevel='" + imLevel + '\'' +
                ", cuteID='" + cuteID + '\'' +
                '}';
    }
}

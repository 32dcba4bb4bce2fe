/*
 * Serializable per-seat record: a status code drawn from the STATUS constants, a mute flag, the
 * occupant's id and display fields, and charm, game, VIP and timing values, all public fields with
 * no validation.
 */
package com.quavoza.www.room.model.impl.base;

import java.io.Serializable;

public class SeatInfo implements Serializable {
    public transient static final int STATUS_UNUSED = 0;
    public transient static final int STATUS_USED = 1;
    public transient static final int STATUS_CLOSE = 2;

    /**
     * Expected to hold one of the STATUS constants, but as a plain int it accepts any value.
     */
    public int    status;
    public boolean mute;
    public String user;
    public int    charm;
    public int    seatNum;
    public String avatar;
    public String nickname;
    public String loveToUid;
    public String loveNum;
    public String rippleUrl;
    public int    gameState;
    public int    roomVipStatus;
    public int    roomVipLevel;
    public long   updateTime;
    public long   lnTime;
    public String headDressUrl;
    public int hatLevel;
    public int lovePublic;
    public int sex;

    @Override
    public String toString() {
        // Prints only eight fields; avatar, VIP, timing and the remaining fields are left out.
        return "SeatInfo{" +
                "status=" + status +
                ", mute=" + mute +
                ", user='" + user + '\'' +
                ", charm=" + charm +
                ", seatNum=" + seatNum +
                ", nickname='" + nickname + '\'' +
                ", loveNum='" + loveNum + '\'' +
                ", gameState=" + gameState +
                '}';
    }
}

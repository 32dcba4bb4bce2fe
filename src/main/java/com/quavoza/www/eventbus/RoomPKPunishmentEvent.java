/*
 * Carries a punishmentTime string as given, without parsing it.
 */
package com.quavoza.www.eventbus;

public class RoomPKPunishmentEvent {

    public RoomPKPunishmentEvent(String punishmentTime) {
        this.punishmentTime = punishmentTime;
    }

    public String punishmentTime;
}

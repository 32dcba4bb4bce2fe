/*
 * Carries the openVoice value as a raw string set at construction.
 */
package com.quavoza.www.eventbus;

public class RoomPKSwitchAudioEvent {

    public RoomPKSwitchAudioEvent(String openVoice) {
        this.openVoice = openVoice;
    }

    public String openVoice;
}

/*
 * Player lifecycle states, from IDLE through RELEASE, with ERROR as a separate state.
 */
package com.chuanglan.shanyan_sdk;

public enum PlayerState {
    IDLE,
    INITIALIZED,
    PREPARING,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    COMPLETE,
    ERROR,
    RELEASE
}

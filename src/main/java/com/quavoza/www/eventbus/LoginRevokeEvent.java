/*
 * Carries one msg string, set by its constructor.
 */
package com.quavoza.www.eventbus;

public class LoginRevokeEvent {
    public LoginRevokeEvent(String msg) {
        this.msg = msg;
    }

    public String msg;
}

/*
 * Holds one public isHelp flag, false unless the sender sets it.
 */
package com.quavoza.www.eventbus;

public class EventP2PIsHelp {
    public boolean isHelp;
}

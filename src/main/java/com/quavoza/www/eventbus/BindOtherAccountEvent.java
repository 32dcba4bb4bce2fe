/*
 * Empty marker type; receiving an instance is the whole signal.
 */
package com.quavoza.www.eventbus;

public class BindOtherAccountEvent {
}

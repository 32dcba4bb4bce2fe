/*
 * Field-less marker class; an instance only signals that something happened.
 */
package com.quavoza.www.eventbus;

public class EventAvatar {
}

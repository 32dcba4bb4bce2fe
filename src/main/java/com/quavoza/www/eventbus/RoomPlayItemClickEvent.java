/*
 * Empty marker; only its class is meaningful.
 */
package com.quavoza.www.eventbus;

public class RoomPlayItemClickEvent {
}

/*
 * Marker class without fields or behaviour.
 */
package com.quavoza.www.eventbus;

public class RoomSetManagerEvent {
}

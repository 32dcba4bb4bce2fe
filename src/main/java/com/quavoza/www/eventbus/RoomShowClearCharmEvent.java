/*
 * Field-less type; the class identifies the event.
 */
package com.quavoza.www.eventbus;

public class RoomShowClearCharmEvent {
}

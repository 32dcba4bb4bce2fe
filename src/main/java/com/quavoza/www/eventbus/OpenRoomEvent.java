/*
 * Stateless marker class identified only by its type.
 */
package com.quavoza.www.eventbus;

public class OpenRoomEvent {
}

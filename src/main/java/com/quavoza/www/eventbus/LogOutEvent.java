/*
 * Marker with no data; the class alone conveys the event.
 */
package com.quavoza.www.eventbus;

public class LogOutEvent {
}

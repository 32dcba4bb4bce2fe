/*
 * Marker class with no state; only its type matters.
 */
package com.quavoza.www.eventbus;

public class EventHomeRefresh {
}

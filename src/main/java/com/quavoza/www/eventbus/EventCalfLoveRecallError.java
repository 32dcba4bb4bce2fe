/*
 * Marker type without data; its class identifies the signal.
 */
package com.quavoza.www.eventbus;

public class EventCalfLoveRecallError {
}

/*
 * Empty type; an instance signals purely through its class.
 */
package com.quavoza.www.eventbus;

public class NewbieUpdateEvent {
}

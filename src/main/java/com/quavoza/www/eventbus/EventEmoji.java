/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.quavoza.www.eventbus;

public class EventEmoji {
}

/*
 * Carries no fields; receiving one is the full message.
 */
package com.quavoza.www.eventbus;

public class OnScrollRecyclerBottomEvent {
}

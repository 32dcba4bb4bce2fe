/*
 * No fields or methods; the type itself is the message.
 */
package com.quavoza.www.eventbus;

public class EventGiftClearSel {
}

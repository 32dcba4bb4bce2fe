/*
 * Empty marker; the type name is all it conveys.
 */
package com.quavoza.www.eventbus;

public class RefreshMsgListEvent {
}

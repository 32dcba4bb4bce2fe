/*
 * Empty marker; only the class conveys meaning.
 */
package com.quavoza.www.eventbus;

public class UnBindPhoneEvent {
}

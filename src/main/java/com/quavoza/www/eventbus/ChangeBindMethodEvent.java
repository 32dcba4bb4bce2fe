/*
 * Has no fields, so its class alone carries the meaning.
 */
package com.quavoza.www.eventbus;

public class ChangeBindMethodEvent {
}

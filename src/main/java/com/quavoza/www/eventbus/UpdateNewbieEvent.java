/*
 * No data; an instance signals purely by its type.
 */
package com.quavoza.www.eventbus;

public class UpdateNewbieEvent {
}

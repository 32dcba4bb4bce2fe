/*
 * Holds a public int width and height, both zero until set.
 */
package com.quavoza.www.eventbus;

public class EventWebViewLayoutParams {
    public int width;
    public int height;
}

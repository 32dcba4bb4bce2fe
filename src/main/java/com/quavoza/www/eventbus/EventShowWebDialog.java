/*
 * Carries one url string, stored exactly as given to the constructor.
 */
package com.quavoza.www.eventbus;

public class EventShowWebDialog {
    public String url;

    public EventShowWebDialog(String url) {
        this.url = url;
    }
}

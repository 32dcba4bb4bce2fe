/*
 * Holds one public int tab, supplied by the constructor.
 */
package com.quavoza.www.eventbus;

public class OpenGiftPanelEvent {
    
    public int tab;

    public OpenGiftPanelEvent(int tab) {
        this.tab = tab;
    }
}

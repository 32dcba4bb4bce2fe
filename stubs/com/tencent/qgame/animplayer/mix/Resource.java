// Stand-in for Tencent VAP's mix Resource (com.tencent.qgame.animplayer), written from this app's callers.
package com.tencent.qgame.animplayer.mix;

/** A fusion slot of the animation (text or image), known by its tag such as "[nickname]". */
public class Resource {
    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

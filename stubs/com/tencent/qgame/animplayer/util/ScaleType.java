// Stand-in for Tencent VAP's ScaleType (com.tencent.qgame.animplayer), written from this app's callers.
package com.tencent.qgame.animplayer.util;

/** How the video frame is fitted into the AnimView. */
public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}

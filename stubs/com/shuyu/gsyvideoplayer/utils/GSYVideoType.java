// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the chosen picture scaling mode.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}

// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// the playback callback of SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}

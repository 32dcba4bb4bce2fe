// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): a decoded movie's header (view box,
// frame rate, frame count), as SVGAParser reads it. The stand-in keeps no shapes or images.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

public class SVGAVideoEntity {

    private final SVGARect videoSize;
    private final int FPS;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(0, 0, width, height);
        this.FPS = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}

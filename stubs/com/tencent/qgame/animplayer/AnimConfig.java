// Stand-in for Tencent VAP's AnimConfig (com.tencent.qgame.animplayer), written from this app's callers.
package com.tencent.qgame.animplayer;

/** The animation's description, read from the "vapc" box of the mp4. */
public class AnimConfig {
    private int fps;
    private int totalFrames;
    private int width;
    private int height;

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getTotalFrames() {
        return totalFrames;
    }

    public void setTotalFrames(int totalFrames) {
        this.totalFrames = totalFrames;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

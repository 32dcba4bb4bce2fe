// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer), the alpha-video player view.
// Written from this app's callers; not VAP's code. No video is decoded: startPlay reads the
// animation's JSON config from the mp4's "vapc" box and then steps through its frames on the main
// thread at its fps, sending the listener the events a real player sends. Nothing is drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AnimView extends FrameLayout {
    /** errorType of onFailed: the file cannot be read. */
    public static final int ERROR_FILE = 10001;
    /** errorType of onFailed: the file has no usable "vapc" config. */
    public static final int ERROR_CONFIG = 10002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private AnimConfig config;
    private final List<Resource> resources = new ArrayList<>();
    private int frame;
    private int loopsLeft;
    private boolean running;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    /** How many times the animation plays; values below 1 play it once. */
    public void setLoop(int loop) {
        this.loop = Math.max(loop, 1);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Plays the file; a play already running is stopped first. */
    public void startPlay(File file) {
        // Here onFailed, onVideoConfigReady and onVideoStart run synchronously on the caller's
        // thread, and onVideoRender, onVideoComplete and onVideoDestroy run on the main thread.
        // VAP calls its listener from its own worker threads instead.
        stopPlay();
        AnimConfig parsed;
        try {
            parsed = readConfig(file);
        } catch (IOException e) {
            if (animListener != null) {
                animListener.onFailed(ERROR_FILE, e.getMessage());
            }
            return;
        } catch (Exception e) {
            parsed = null;
        }
        if (parsed == null || parsed.getFps() <= 0 || parsed.getTotalFrames() <= 0) {
            if (animListener != null) {
                animListener.onFailed(ERROR_CONFIG, "vapc config missing or invalid");
            }
            return;
        }
        config = parsed;
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        running = true;
        frame = 0;
        loopsLeft = loop;
        if (animListener != null) {
            animListener.onVideoStart();
        }
        handler.post(renderFrame);
    }

    /** Stops the play; a play that was running reports onVideoDestroy. */
    public void stopPlay() {
        handler.removeCallbacks(renderFrame);
        if (!running) {
            return;
        }
        running = false;
        if (fetchResource != null) {
            fetchResource.releaseResource(new ArrayList<>(resources));
        }
        resources.clear();
        if (animListener != null) {
            animListener.onVideoDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    private final Runnable renderFrame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (animListener != null) {
                animListener.onVideoRender(frame, config);
            }
            frame++;
            if (frame >= config.getTotalFrames()) {
                frame = 0;
                loopsLeft--;
                if (loopsLeft <= 0) {
                    if (animListener != null) {
                        animListener.onVideoComplete();
                    }
                    stopPlay();
                    return;
                }
            }
            handler.postDelayed(this, 1000L / config.getFps());
        }
    };

    /** Reads the JSON of the top-level "vapc" box, and asks fetchResource for its fusion slots. */
    private AnimConfig readConfig(File file) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                byte[] type = new byte[4];
                in.readFully(type);
                if (size < 8) {
                    return null;
                }
                if ("vapc".equals(new String(type, StandardCharsets.US_ASCII))) {
                    byte[] body = new byte[(int) size - 8];
                    in.readFully(body);
                    return parseConfig(new JSONObject(new String(body, StandardCharsets.UTF_8)));
                }
                in.skipBytes((int) size - 8);
            }
        } catch (java.io.EOFException e) {
            return null;
        }
    }

    private AnimConfig parseConfig(JSONObject json) throws Exception {
        JSONObject info = json.getJSONObject("info");
        AnimConfig result = new AnimConfig();
        result.setFps(info.optInt("fps"));
        result.setTotalFrames(info.optInt("f"));
        result.setWidth(info.optInt("w"));
        result.setHeight(info.optInt("h"));
        JSONArray src = json.optJSONArray("src");
        if (src != null && fetchResource != null) {
            for (int i = 0; i < src.length(); i++) {
                JSONObject slot = src.getJSONObject(i);
                Resource resource = new Resource(slot.optString("srcTag"));
                resources.add(resource);
                if ("txt".equals(slot.optString("srcType"))) {
                    // The text or bitmap that fetchResource delivers is discarded, because nothing
                    // is drawn; VAP draws it into the slot named by srcTag.
                    fetchResource.fetchText(resource, text -> kotlin.Unit.INSTANCE);
                } else {
                    fetchResource.fetchImage(resource, (Bitmap bitmap) -> kotlin.Unit.INSTANCE);
                }
            }
        }
        return result;
    }
}

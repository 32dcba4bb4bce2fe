// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): loads an .svga movie from assets, a
// stream or a URL off the main thread and reads its header (view box, fps, frames) from either
// format: 2.x (zlib-compressed protobuf MovieEntity) or 1.x (zip holding movie.spec JSON or
// movie.binary). Results come back on the main thread; unreadable input gives onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SVGAParser sShared;

    private Context mContext;
    private int mFrameWidth;
    private int mFrameHeight;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static synchronized SVGAParser shareParser() {
        if (sShared == null) {
            sShared = new SVGAParser(null);
        }
        return sShared;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The stored size is read nowhere in this stub. SVGAPlayer-Android uses it when decoding a
     * movie's bitmaps.
     */
    public void setFrameSize(int frameWidth, int frameHeight) {
        mFrameWidth = frameWidth;
        mFrameHeight = frameHeight;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        // Without a context this stub still answers onError on the main thread. SVGAPlayer-Android
        // only logs an error and returns, without calling back.
        if (mContext == null) {
            deliver(null, callback);
            return;
        }
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = mContext.getAssets().open(name)) {
                entity = parse(readAll(in));
            } catch (IOException | RuntimeException e) {
                entity = null;
            }
            deliver(entity, callback);
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /**
     * The URL is read directly on every call and nothing is cached. SVGAPlayer-Android downloads
     * through its own downloader and reuses a cached copy keyed by the URL.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = url.openStream()) {
                entity = parse(readAll(in));
            } catch (IOException | RuntimeException e) {
                entity = null;
            }
            deliver(entity, callback);
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false, null, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    /**
     * cacheKey, playCallback and alias are ignored, so nothing is cached and playCallback is never
     * called. SVGAPlayer-Android caches the decoded movie under cacheKey.
     */
    public void decodeFromInputStream(final InputStream inputStream, String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream,
                                      PlayCallback playCallback, String alias) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = parse(readAll(inputStream));
            } catch (IOException | RuntimeException e) {
                entity = null;
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // nothing left to do with it
                    }
                }
            }
            deliver(entity, callback);
        });
    }

    private static void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads a movie's header; null when the data is neither SVGA format. */
    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry e;
                while ((e = zip.getNextEntry()) != null) {
                    if ("movie.binary".equals(e.getName())) {
                        return parseMovieEntity(readAll(zip));
                    }
                    if ("movie.spec".equals(e.getName())) {
                        JSONObject movie;
                        try {
                            movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                            JSONObject box = movie.getJSONObject("viewBox");
                            return new SVGAVideoEntity(box.optDouble("width"), box.optDouble("height"),
                                    movie.optInt("fps", 20), movie.optInt("frames", 0));
                        } catch (org.json.JSONException je) {
                            return null;
                        }
                    }
                }
            }
            return null;
        }
        return parseMovieEntity(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity: field 2 = MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovieEntity(byte[] movie) {
        ByteBuffer b = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (b.hasRemaining()) {
            long key = varint(b);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (field == 2 && type == 2) {
                int len = (int) varint(b);
                ByteBuffer p = ByteBuffer.wrap(movie, b.position(), len).slice().order(ByteOrder.LITTLE_ENDIAN);
                float w = 0;
                float h = 0;
                int fps = 0;
                int frames = 0;
                while (p.hasRemaining()) {
                    long k = varint(p);
                    int f = (int) (k >>> 3);
                    int t = (int) (k & 7);
                    if (f == 1 && t == 5) {
                        w = p.getFloat();
                    } else if (f == 2 && t == 5) {
                        h = p.getFloat();
                    } else if (f == 3 && t == 0) {
                        fps = (int) varint(p);
                    } else if (f == 4 && t == 0) {
                        frames = (int) varint(p);
                    } else {
                        skip(p, t);
                    }
                }
                return new SVGAVideoEntity(w, h, fps, frames);
            }
            skip(b, type);
        }
        return null;
    }

    private static long varint(ByteBuffer b) {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte x = b.get();
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return v;
            }
        }
        throw new IllegalArgumentException("bad varint");
    }

    private static void skip(ByteBuffer b, int type) {
        switch (type) {
            case 0:
                varint(b);
                break;
            case 1:
                b.position(b.position() + 8);
                break;
            case 2:
                int len = (int) varint(b);
                b.position(b.position() + len);
                break;
            case 5:
                b.position(b.position() + 4);
                break;
            default:
                throw new IllegalArgumentException("bad wire type " + type);
        }
    }
}

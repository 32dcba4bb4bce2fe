/*
 * Turns a bubble bitmap into a NinePatchDrawable, taking one of two paths in create9PatchDrawable.
 * When the bitmap carries a valid compiled chunk, the bitmap is used unchanged and only its
 * padding is read back through the util NinePatchChunk. Otherwise blackRuns scans the four border
 * lines, the one-pixel frame is cropped off, and serialize packs the stretch divisions and padding
 * into a new chunk.
 */
package com.quavoza.www.ui.room.roomtextbg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a NinePatchDrawable from a downloaded bubble bitmap. A bitmap that carries a compiled
 * chunk uses it; a raw .9.png has its one-pixel border read: black runs on the top and left edges
 * are the stretch areas, those on the bottom and right edges the content padding.
 */
public class NinePatchChunk {

    /**
     * Written once per region into the chunk's colour table.
     */
    private static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        byte[] chunk = bitmap.getNinePatchChunk();
        Rect padding;
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            padding = com.quavoza.www.util.NinePatchChunk.deserialize(chunk).mPaddings;
        } else {
            padding = new Rect();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            List<Integer> xDivs = blackRuns(bitmap, true, 0, w);
            List<Integer> yDivs = blackRuns(bitmap, false, 0, h);
            List<Integer> xPad = blackRuns(bitmap, true, h - 1, w);
            List<Integer> yPad = blackRuns(bitmap, false, w - 1, h);
            if (!xPad.isEmpty()) {
                padding.left = xPad.get(0);
                // The end of the last run is exclusive in inner coordinates. Example: w = 12,
                // bottom run on pixels 3..8 gives xPad [2, 8], so left = 2 and right = 10 - 8 = 2.
                padding.right = w - 2 - xPad.get(xPad.size() - 1);
            }
            if (!yPad.isEmpty()) {
                padding.top = yPad.get(0);
                padding.bottom = h - 2 - yPad.get(yPad.size() - 1);
            }
            // Cropping after the scans keeps w and h as the bordered size used above, and leaves
            // the bitmap in the inner coordinates the divs use.
            bitmap = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2);
            chunk = serialize(xDivs, yDivs, padding);
        }
        return new NinePatchDrawable(context.getResources(), bitmap, chunk, padding, srcName);
    }

    // Start/end pairs (in inner-bitmap coordinates) of the black runs along one edge line.
    private static List<Integer> blackRuns(Bitmap bitmap, boolean horizontal, int line, int length) {
        List<Integer> runs = new ArrayList<>();
        boolean inRun = false;
        // The corner pixels 0 and length - 1 are skipped. Each change between black and non-black
        // adds i - 1, so the list alternates start and exclusive end.
        for (int i = 1; i < length - 1; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            // Only fully opaque pure black counts, so a translucent or grey border pixel is
            // treated as not marked.
            boolean black = Color.alpha(pixel) == 255 && (pixel & 0xFFFFFF) == 0;
            if (black != inRun) {
                runs.add(i - 1);
                inRun = black;
            }
        }
        if (inRun) {
            // A run reaching the last inner pixel is closed at the inner length. Example: length
            // 12, all black, gives [0, 10].
            runs.add(length - 2);
        }
        return runs;
    }

    private static byte[] serialize(List<Integer> xDivs, List<Integer> yDivs, Rect padding) {
        int numColors = (xDivs.size() + 1) * (yDivs.size() + 1);
        // The header is four single bytes and seven ints, 32 bytes, followed by one int per div
        // and per colour. Example: two xDivs and two yDivs give 9 colours, so 32 + 4 × 13 = 84
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + numColors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) numColors);
        // The two offset ints and the later one are left at zero.
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < numColors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}

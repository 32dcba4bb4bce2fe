package com.quavoza.www.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the paddings out of a bitmap's nine-patch chunk (Bitmap.getNinePatchChunk()), so a
 * NinePatchDrawable can be built from a downloaded bubble image. The chunk is in native byte
 * order: four count bytes, two div offsets, the four paddings (left, right, top, bottom), the
 * colour offset, then the divs and colours.
 */
public class NinePatchChunk {

    public final Rect mPaddings = new Rect();

    public static NinePatchChunk deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        NinePatchChunk chunk = new NinePatchChunk();
        buffer.position(4 + 8);
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        return chunk;
    }
}

package com.quavoza.www.ui.room;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.quavoza.www.ui.room.roomtextbg.NinePatchChunk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded raw .9.png bubble: its border marks become the drawable's padding and size. */
@RunWith(RobolectricTestRunner.class)
public class NinePatchChunkTest {

    @Test
    public void rawNinePatchBorderGivesPaddingAndDropsTheBorder() {
        Bitmap raw = Bitmap.createBitmap(12, 10, Bitmap.Config.ARGB_8888);
        raw.eraseColor(Color.RED);
        for (int x = 0; x < 12; x++) {
            raw.setPixel(x, 0, Color.TRANSPARENT);
            raw.setPixel(x, 9, Color.TRANSPARENT);
        }
        for (int y = 0; y < 10; y++) {
            raw.setPixel(0, y, Color.TRANSPARENT);
            raw.setPixel(11, y, Color.TRANSPARENT);
        }
        for (int x = 4; x <= 6; x++) {
            raw.setPixel(x, 0, Color.BLACK);
        }
        for (int y = 4; y <= 5; y++) {
            raw.setPixel(0, y, Color.BLACK);
        }
        // content: inner columns 2..7 of 10, inner rows 1..5 of 8
        for (int x = 3; x <= 8; x++) {
            raw.setPixel(x, 9, Color.BLACK);
        }
        for (int y = 2; y <= 6; y++) {
            raw.setPixel(11, y, Color.BLACK);
        }

        NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(
                RuntimeEnvironment.getApplication(), raw, null);

        Rect padding = new Rect();
        drawable.getPadding(padding);
        assertEquals(new Rect(2, 1, 2, 2), padding);
        assertEquals(10, drawable.getIntrinsicWidth());
        assertEquals(8, drawable.getIntrinsicHeight());
    }
}

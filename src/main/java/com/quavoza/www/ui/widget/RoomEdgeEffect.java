/*
 * An edge glow that draws normally but always returns true from draw, so the owning view keeps
 * asking for another frame.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public class RoomEdgeEffect extends EdgeEffect {
    public RoomEdgeEffect(Context context) {
        super(context);
    }

    @Override
    public boolean draw(Canvas canvas) {
        // 始终请求继续重绘
        super.draw(canvas);
        return true;
    }
}

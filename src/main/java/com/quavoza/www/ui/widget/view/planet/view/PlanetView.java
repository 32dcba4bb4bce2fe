/*
 * Draws one planet from its fields: an optional translucent shadow circle a little lower, the star
 * circle, the match text centred on the star, and the sign, ellipsized to the view width, below
 * it. The radius is a third of the smaller of the width and the height under the top padding, and
 * the text size follows it. Each setter stores its value and asks for a redraw.
 */
package com.quavoza.www.ui.widget.view.planet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

/**
 * One planet of the match sphere: a round star (colours are given as RGB) with the user's sign
 * under it and the match text on it.
 */
public class PlanetView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String sign = "";
    private String match = "";
    private int starColor = Color.WHITE;
    private int matchColor = Color.WHITE;
    private boolean hasShadow = true;

    public PlanetView(Context context) {
        super(context);
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        invalidate();
    }

    public String getSign() {
        return sign;
    }

    public void setStarColor(int rgb) {
        // Alpha is forced to opaque, so 0x3366ff draws as 0xff3366ff and any alpha passed in is
        // dropped.
        starColor = 0xff000000 | rgb;
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        invalidate();
    }

    public void setMatch(String match, String suffix) {
        // A null part counts as empty; e.g. ("85", "%") gives "85%".
        this.match = (match == null ? "" : match) + (suffix == null ? "" : suffix);
        invalidate();
    }

    public String getMatch() {
        return match;
    }

    public void setMatchColor(int rgb) {
        matchColor = 0xff000000 | rgb;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float top = getPaddingTop();
        // E.g. a 90 x 120 view without padding: radius 30, centre y 30, match baseline 36, sign
        // baseline 90.
        float radius = Math.min(w, getHeight() - top) / 3f;
        float cy = top + radius;
        if (hasShadow) {
            paint.setColor(0x33000000);
            canvas.drawCircle(w / 2f, cy + radius / 6f, radius, paint);
        }
        paint.setColor(starColor);
        canvas.drawCircle(w / 2f, cy, radius, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.6f);
        if (!TextUtils.isEmpty(match)) {
            paint.setColor(matchColor);
            canvas.drawText(match, w / 2f, cy + radius * 0.2f, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawText(TextUtils.ellipsize(sign, new android.text.TextPaint(paint), w, TextUtils.TruncateAt.END).toString(),
                w / 2f, cy + radius * 2f, paint);
    }
}

/*
 * Lays the adapter's views out on a turning unit sphere: reload places one point per item on a
 * Fibonacci spiral, rotate turns all points, and each layout pass projects x and y onto the view
 * and uses z for scale, alpha, elevation and a grey colour. The view is a Runnable posted every 16
 * ms while attached, turning the sphere a little each frame in MODE_UNIFORM. Drags past 10 px are
 * intercepted and turn the sphere with the finger; shorter touches reach the children, whose click
 * listeners report their position.
 */
package com.quavoza.www.ui.widget.view.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quavoza.www.ui.widget.view.planet.adapter.PlanetAdapter;

/**
 * Spreads the adapter's views evenly over a sphere and turns it: slowly by itself, and with the
 * finger. Nearer views are drawn larger and more opaque; a tap on one reports its position.
 */
public class SoulPlanetsView extends ViewGroup implements Runnable {
    /**
     * MODE_DISABLE stops only the self-turning; drags still turn the sphere.
     */
    public static final int MODE_DISABLE = 0;
    public static final int MODE_UNIFORM = 1;

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Unit vectors, one per child in the same order; rotate changes them in place and reload
     * rebuilds them.
     */
    private float[][] points = new float[0][];
    private int autoScrollMode = MODE_UNIFORM;
    /**
     * Last touch point, shared by intercept and touch handling for the drag distance and the turn
     * per event.
     */
    private float lastX, lastY;

    public SoulPlanetsView(Context context) {
        super(context);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null; its one change listener is replaced, so
        // notifyDataSetChanged rebuilds this view.
        adapter.setOnDataSetChangeListener(this::reload);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public int getAutoScrollMode() {
        return autoScrollMode;
    }

    public void setAutoScrollMode(int mode) {
        autoScrollMode = mode;
    }

    private void reload() {
        removeAllViews();
        int n = adapter.getCount();
        points = new float[n][];
        for (int i = 0; i < n; i++) {
            // Fibonacci sphere: even spacing for any count.
            double y = n == 1 ? 0 : 1 - 2.0 * i / (n - 1);
            // y runs from 1 down to -1 and r is the circle radius at that height; e.g. n = 3 gives
            // y = 1, 0, -1.
            double r = Math.sqrt(1 - y * y);
            // phi steps by the golden angle, about 2.4 radians, so neighbours spread around the
            // sphere.
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) (Math.cos(phi) * r), (float) y, (float) (Math.sin(phi) * r)};
            View child = adapter.getView(getContext(), i, this);
            final int position = i;
            // Each listener keeps the index from this reload, so a click reports the item's
            // adapter position.
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onItemClick(this, v, position);
            });
            addView(child);
        }
        requestLayout();
    }

    /** Turns the sphere by the given angles (radians) around the vertical and horizontal axes. */
    private void rotate(float aroundY, float aroundX) {
        // Turns around the vertical axis first (x and z), then around the horizontal axis (y and
        // z); points stay unit length, so scale stays in range.
        double sy = Math.sin(aroundY), cy = Math.cos(aroundY), sx = Math.sin(aroundX), cx = Math.cos(aroundX);
        for (float[] p : points) {
            double x = p[0] * cy + p[2] * sy, z = -p[0] * sy + p[2] * cy;
            double y = p[1] * cx - z * sx, z2 = p[1] * sx + z * cx;
            p[0] = (float) x;
            p[1] = (float) y;
            p[2] = (float) z2;
        }
        requestLayout();
    }

    @Override
    public void run() {
        // 0.01 and 0.005 radians per frame: at 16 ms a frame, about 0.6 radians a second around
        // the vertical axis.
        if (autoScrollMode == MODE_UNIFORM) rotate(0.01f, 0.005f);
        // Reposts even when self-turning is off, so it resumes as soon as the mode is set back;
        // onDetachedFromWindow removes it.
        postDelayed(this, 16);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        }
        // Only a move more than 10 px from the down point is taken from the children; a tap stays
        // with them so their clicks run.
        return ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - lastX, ev.getY() - lastY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A drag across the shorter side turns 3 radians; e.g. 100 px on a 600 px view turns
            // 0.5. The minimum of 1 avoids dividing by zero before layout.
            float size = Math.max(1, Math.min(getWidth(), getHeight()));
            rotate((ev.getX() - lastX) / size * 3, (lastY - ev.getY()) / size * 3);
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified height takes the width, and a non-exact height is capped at the width, so
        // the view is square unless its height is exact.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? h : Math.min(w, h));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = (r - l) / 2f, cy = (b - t) / 2f;
        // Sphere radius is 70% of the smaller half-side, leaving room around the front views.
        float radius = Math.min(cx, cy) * 0.7f;
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            float[] p = points[i];
            // z from -1 to 1 gives scale 1/3 to 1, alpha about 0.53 to 1, and a grey channel from
            // 85 to 255 for the adapter's colour.
            float scale = (p[2] + 2) / 3f;
            int left = (int) (cx + p[0] * radius - child.getMeasuredWidth() / 2f);
            int top = (int) (cy + p[1] * radius - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.3f + 0.7f * scale);
            // Elevation by z draws nearer views over farther ones.
            child.setZ(p[2]);
            int grey = (int) (255 * scale);
            adapter.onThemeColorChanged(child, 0xff000000 | grey << 16 | grey << 8 | grey);
        }
    }
}

/*
 * Shows one step of a guide: a full-screen overlay added to the activity's content frame that
 * darkens everything except a rounded cutout around a target view. It also holds a step-specific
 * tooltip and an optional skip button. show builds the overlay, picks images from the step number,
 * attaches it, then posts a task that locates the target relative to the overlay and places the
 * tooltip. onDraw paints the scrim and clears the cutout, and onLayout repeats tooltip and skip
 * placement on every pass. Tapping next removes the overlay and calls the dismiss listener;
 * tapping skip calls the skip listener and removes it without the dismiss call.
 */
package com.quavoza.www.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavoza.www.R;
import com.quavoza.www.util.DpUtil;

public class GuideOverlay extends FrameLayout {
    /**
     * Fills the whole overlay; clearPaint then erases the highlight area from it.
     */
    private final Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Highlight area in overlay-local pixels. It stays empty until updateTargetRect runs; until
     * then onDraw draws only the scrim and tooltip placement returns early.
     */
    private final RectF targetRect = new RectF();
    private float highlightCornerRadius;
    private View targetView, tooltip;
    private OnDismissListener onDismissListener;

    private OnSkipListener onSkipListener;
    /**
     * Step number from show. It selects the background and button images and which placement
     * method onLayout and the posted task use.
     */
    private int step;
    private LinearLayout llBg;
    private ImageView btnNext;
    private TextView btnSkip;

    public GuideOverlay(@NonNull Context ctx) {
        super(ctx);
        // FrameLayout skips onDraw unless this is cleared, and the scrim and cutout are drawn
        // there.
        setWillNotDraw(false);
        // A clickable view consumes the touches it receives, so taps on the dimmed area don't
        // reach the views underneath.
        setClickable(true);
        setFocusable(true);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // ARGB value with alpha 0xB2, about 70 percent opaque black.
        scrimPaint.setColor(0xB2000000);
        // CLEAR erases pixels in the layer it draws into. With a hardware layer that is only this
        // overlay's own buffer, so the cutout shows the content below rather than a black hole.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        inflateTooltip();
        inflateSkip();
    }

    private void inflateTooltip() {
        tooltip = LayoutInflater.from(getContext()).inflate(R.layout.layout_guide_tooltip, this, false);
        btnNext = tooltip.findViewById(R.id.iv_next);
        llBg = tooltip.findViewById(R.id.ll_bg);
        addView(tooltip);
    }

    private void inflateSkip() {
        int h = dp(6);
        btnSkip = new TextView(getContext());
        btnSkip.setText("跳过>");
        btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
        btnSkip.setTextSize(14);
        int btnPadding = dp(12);
        btnSkip.setPadding(btnPadding, h, btnPadding, h);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DpUtil.dp2px(53), DpUtil.dp2px(20), 0);
        btnSkip.setLayoutParams(layoutParams);
        addView(btnSkip);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the hardware layer so its buffer is not kept once the overlay leaves the window.
        setLayerType(LAYER_TYPE_NONE, null);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), scrimPaint);
        if (!targetRect.isEmpty()) {
            canvas.drawRoundRect(targetRect, highlightCornerRadius, highlightCornerRadius, clearPaint);
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after FrameLayout's own child layout so these positions win, which overwrites the
        // skip button's layout-param margins. Every layout pass repeats the step-specific
        // placement, so steps 5 to 7 keep their own tooltip position.
        super.onLayout(changed, l, t, r, b);
        if (step == 7) {
            positionTooltip1();
        } else if (step == 5 || step == 6) {
            positionTooltip2();
        } else {
            positionTooltip();
        }
        positionSkip();
    }

    /**
     * Places the tooltip above the target when it fits, else below it, centered on the target and
     * clamped to keep the margin from both side edges. At density 3 (margin 36), a 600x300 tooltip
     * on a 1080-wide overlay with target top 500 gets y = 500 - 300 - 36 = 164. A target centerX
     * of 100 gives 100 - 300 = -200, clamped up to x = 36.
     */
    private void positionTooltip() {
        if (tooltip == null || this.targetRect.isEmpty()) return;

        int w = tooltip.getMeasuredWidth();
        int h = tooltip.getMeasuredHeight();
        // Sizes are zero when placement runs before the first measure pass, as from the posted
        // task, so the tooltip is measured here against the overlay's current size.
        if (w == 0 || h == 0) {
            measureChild(tooltip,
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            w = tooltip.getMeasuredWidth();
            h = tooltip.getMeasuredHeight();
        }

        int margin = dp(12);
        float x, y;

        // 上方空间足够时在目标上方展示 tooltip，否则在下方
        if (targetRect.top >= (h + margin)) {
            y = targetRect.top - h - margin;
        } else {
            y = targetRect.bottom + margin;
        }
        x = Math.max(margin, Math.min(targetRect.centerX() - w / 2f, getWidth() - w - margin));

        tooltip.layout((int) x, (int) y, (int) (x + w), (int) (y + h));
    }

    /**
     * Pins the skip button one margin in from the right edge and below the top padding on every
     * layout pass.
     */
    private void positionSkip() {
        if (btnSkip == null) return;
        int margin = dp(12);
        int w = btnSkip.getMeasuredWidth();
        int h = btnSkip.getMeasuredHeight();
        if (w == 0 || h == 0) {
            measureChild(btnSkip, MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            w = btnSkip.getMeasuredWidth();
            h = btnSkip.getMeasuredHeight();
        }

        int x = getWidth() - w - margin;
        int y = margin + getPaddingTop();

        btnSkip.layout(x, y, x + w, y + h);
    }

    private int dp(int v) {
        // Converts dp to pixels, rounding half up; 12 dp at density 2.75 gives 33 + 0.5, truncated
        // to 33.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void updateTargetRect() {
        if (targetView == null) return;

        // In raw pixels, not dp, so the ring around the target gets thinner in dp on denser
        // screens.
        final int pad = 10;
        final int[] loc = new int[2];
        final int[] winLoc = new int[2];

        // Subtracting the overlay's own screen position converts the target's screen coordinates
        // into overlay coordinates. A 200x80 target at screen (100, 400), with the overlay at (0,
        // 75), yields (90, 315, 310, 405).
        getLocationOnScreen(winLoc);
        targetView.getLocationOnScreen(loc);

        targetRect.set(loc[0] - winLoc[0] - pad, loc[1] - winLoc[1] - pad,
                loc[0] - winLoc[0] + targetView.getWidth() + pad, loc[1] - winLoc[1] + targetView.getHeight() + pad);
        invalidate();
    }

    /**
     * Used by the next button. destory performs the same removal without notifying the listener.
     */
    private void dismiss() {
        ViewGroup vp = (ViewGroup) getParent();
        if (vp != null) vp.removeView(this);
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    /**
     * Steps outside 1 to 9 keep the layout's default tooltip background and button image. Steps 3,
     * 4, 6 and 9 put the finish image on the button; the others use the next image.
     */
    public static GuideOverlay show(Activity act, View target, int s, boolean skip, OnDismissListener onDismissListener, OnSkipListener listener) {
        FrameLayout root = act.findViewById(android.R.id.content);
        GuideOverlay overlay = new GuideOverlay(act);
        overlay.targetView = target;
        overlay.highlightCornerRadius = overlay.dp(12);
        overlay.onDismissListener = onDismissListener;
        overlay.onSkipListener = listener;
        overlay.step = s;
        root.addView(overlay);
        if (overlay.llBg != null) {
            if (s == 1) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_1);
            } else if (s == 2) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_2);
            } else if (s == 3) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_3);
            } else if (s == 4) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_4);
            } else if (s == 5) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_5);
            } else if (s == 6) {
                // Step 6 alone asks the target to redraw before the overlay is positioned.
                overlay.targetView.invalidate();
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_6);
            } else if (s == 7) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_7);
            } else if (s == 8) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_8);
            } else if (s == 9) {
                overlay.llBg.setBackgroundResource(R.mipmap.img_guide_9);
            }
        }
        if (overlay.btnNext != null) {
            if (s == 1) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_next);
            } else if (s == 2) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_next);
            } else if (s == 3) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_finish);
            } else if (s == 4) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_finish);
            } else if (s == 5) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_next);
            } else if (s == 6) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_finish);
            } else if (s == 7) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_next);
            } else if (s == 8) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_next);
            } else if (s == 9) {
                overlay.btnNext.setImageResource(R.mipmap.img_guide_finish);
            }
            overlay.btnNext.setOnClickListener(v -> overlay.dismiss());
        }
        if (overlay.btnSkip != null) {
            if (skip) {
                overlay.btnSkip.setVisibility(View.VISIBLE);
                overlay.btnSkip.setOnClickListener(v -> {
                    if (overlay.onSkipListener != null) {
                        overlay.onSkipListener.onSkip();
                    }

                    // Removes the overlay without calling the dismiss listener, so only onSkip is
                    // reported for this step.
                    overlay.destory();
                });
            } else {
                overlay.btnSkip.setVisibility(View.GONE);
            }
        }
        // Posted so it runs after the attach, when screen positions can be read. The target
        // rectangle is computed only here, so later layout passes reuse it even if the target
        // moves.
        overlay.post(() -> {
            overlay.updateTargetRect();
            if (s == 7) {
                overlay.positionTooltip1();
            } else if (s == 5 || s == 6) {
                overlay.positionTooltip2();
            } else {
                overlay.positionTooltip();
            }
        });
        return overlay;
    }

    /**
     * 动态布局7
     */
    private void positionTooltip1() {
        if (tooltip == null || this.targetRect.isEmpty()) return;

        int w = tooltip.getMeasuredWidth();
        int h = tooltip.getMeasuredHeight();
        if (w == 0 || h == 0) {
            measureChild(tooltip,
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            w = tooltip.getMeasuredWidth();
            h = tooltip.getMeasuredHeight();
        }

        int margin = dp(12);
        float x, y;

        // 上方空间足够时在目标上方展示 tooltip，否则在下方
        if (targetRect.top >= (h + margin)) {
            y = targetRect.top - h - margin;
        } else {
            y = targetRect.bottom + margin;
        }
        x = Math.max(margin, Math.min(targetRect.centerX() - w / 2f, getWidth() - w - margin));

        // The 90 dp right shift is applied after clamping, so a tooltip clamped to the right edge
        // can extend past the margin.
        tooltip.layout((int) x + dp(90), (int) y, (int) (x + w) + dp(90), (int) (y + h));
    }

    /**
     * 动态布局5 and6
     */
    private void positionTooltip2() {
        if (tooltip == null || this.targetRect.isEmpty()) return;

        int w = tooltip.getMeasuredWidth();
        int h = tooltip.getMeasuredHeight();
        if (w == 0 || h == 0) {
            measureChild(tooltip,
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            w = tooltip.getMeasuredWidth();
            h = tooltip.getMeasuredHeight();
        }

        int margin = dp(12);
        float x, y;

        // 下方展示 tooltip
        y = targetRect.bottom + margin;

        // Unlike positionTooltip, y is always below the target, even if that runs past the bottom
        // edge; only x is clamped.
        x = Math.max(margin, Math.min(targetRect.centerX() - w / 2f, getWidth() - w - margin));

        tooltip.layout((int) x, (int) y, (int) (x + w), (int) (y + h));
    }

    /**
     * Removal alone, used by the skip button.
     */
    private void destory() {
        ViewGroup vp = (ViewGroup) getParent();
        if (vp != null) vp.removeView(this);
    }


    /**
     * Called after the next button has removed the overlay.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Called from the skip button, before the overlay is removed.
     */
    public interface OnSkipListener {
        void onSkip();
    }
}

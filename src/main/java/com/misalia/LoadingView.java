/*
 * A RelativeLayout overlay that shows a game's load progress. Every constructor funnels into the
 * four-argument one, which inflates the layout and starts two endless background animations.
 * onDetachedFromWindow cancels those animations and onAttachedToWindow restarts them. loadGameIcon
 * shows the view and loads the engine game's icon through Glide. setProgress posts its UI changes
 * to the main looper and hides the view once progress reaches 100.
 */
package com.misalia;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CircleProgressBar;
import com.misalia.glide.Glide;
import com.misalia.glide.load.resource.bitmap.CircleCrop;
import com.misalia.glide.request.RequestOptions;

public final class LoadingView extends RelativeLayout {
    public CircleProgressBar progressBar;
    public ImageView gameIcon;
    public TextView progressText;
    private ObjectAnimator animatorX;
    private ObjectAnimator animatorY;

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the view before fetching the icon, so the overlay appears even when no game info is
     * found; the icon is cropped to a circle.
     */
    public final void loadGameIcon() {
        setVisibility(VISIBLE);
        // A null result means the current engine id matched no known game; the icon then stays as
        // inflated and only an error is logged.
        CFGameList.GameInfo engineGameInfo = GameSdkHelper.findGameInfo(GameSdkHelper.getEngineId());
        if (engineGameInfo != null) {
            Glide.with(getContext()).load(engineGameInfo.g_icon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(gameIcon);
        } else {
            CFL.error("CFGame_CFGLoadingView", "game info is null!");
        }
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Runs from the four-argument constructor. It caches the three child views that later calls
     * update and sets up the drifting background image.
     */
    public final void initView(Context context) {
        View.inflate(context, R.layout.cf_view_loading_view, this);
        // Turning off clipping lets the background image still be drawn after it moves past this
        // layout's bounds.
        setClipChildren(false);
        this.progressBar = (CircleProgressBar) findViewById(R.id.cf_loading_progress_bar);
        this.gameIcon = (ImageView) findViewById(R.id.cf_loading_game_icon);
        this.progressText = (TextView) findViewById(R.id.cf_loading_progress);
        setBackgroundResource(R.drawable.cf_ic_loading_bg);
        ImageView cfLoadingAnimBg = (ImageView) findViewById(R.id.cf_loading_animBG);
        // Travel distances. For example, with width 1080 and height 960, the image slides from
        // translation (0, 0) to (1080, -960), which is right and up.
        int width = CFDensityUtil.getDisplayWidth(context);
        int height = CFDensityUtil.getHalfWindowHeight(context);
        float startX = 0.0f;
        cfLoadingAnimBg.setX(startX);
        float startY = 0.0f;
        cfLoadingAnimBg.setY(startY);
        cfLoadingAnimBg.setScaleType(ImageView.ScaleType.CENTER);
        // After setX(0) and setY(0), getX() and getY() return 0, so both animations start from
        // translation 0.
        float[] translationXValues = new float[]{cfLoadingAnimBg.getX(), (float) width};
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(cfLoadingAnimBg, "translationX", translationXValues);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(cfLoadingAnimBg, "translationY", cfLoadingAnimBg.getY(), (float) (-height));
        // Each leg takes 25 seconds. A repeat count of -1 is ObjectAnimator.INFINITE, and because
        // the default restart mode applies, each cycle jumps back to the start point.
        objectAnimatorX.setDuration(25000L);
        objectAnimatorY.setDuration(25000L);
        objectAnimatorX.setRepeatCount(-1);
        objectAnimatorY.setRepeatCount(-1);
        objectAnimatorX.start();
        objectAnimatorY.start();
        // Kept in fields so the attach and detach callbacks can cancel and restart them.
        this.animatorX = objectAnimatorX;
        this.animatorY = objectAnimatorY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On first attach both animators are already running from initView and are left alone.
        // After a detach has cancelled them, isStarted is false, so reattaching starts them again.
        if (animatorX != null && !animatorX.isStarted()) {
            animatorX.start();
        }
        if (animatorY != null && !animatorY.isStarted()) {
            animatorY.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless animators from running while the view is off
        // screen.
        if (animatorX != null) {
            animatorX.cancel();
        }
        if (animatorY != null) {
            animatorY.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The shorter constructors pass 0 for any default style values they lack and delegate here, so
     * initView runs once per instance whichever constructor the inflater uses.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Values above 100 are clamped to 100, and negative values pass through unchanged. The update
     * is posted to the main looper, so callers on any thread can use this, and it takes effect
     * after the caller returns.
     */
    public void setProgress(final int progress) {
        final int clampedProgress = progress > 100 ? 100 : progress;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(clampedProgress);
                progressText.setText(clampedProgress + "%");
                // Reaching 100 hides the view entirely. Any lower value, such as a later 40, makes
                // it visible again.
                setVisibility(clampedProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}

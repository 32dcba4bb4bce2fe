/*
 * StandardGSYVideoPlayer subclass whose only change is getLayoutId. That override makes the player
 * inflate layout_splash_video_custom instead of its default layout. Its constructors pass straight
 * through.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavoza.www.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the splash screen, on the app's own player layout.
 */
public class SplashVideoView extends StandardGSYVideoPlayer {

    public SplashVideoView(Context context) {
        super(context);
    }

    public SplashVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SplashVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_video_custom;
    }
}

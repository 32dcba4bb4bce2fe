/*
 * A StandardGSYVideoPlayer that only swaps the player layout: getLayoutId returns the app's
 * layout_video_custom, and the constructors pass their arguments to the superclass unchanged.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavoza.www.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the dynamics list, on the app's own player layout.
 */
public class VideoView extends StandardGSYVideoPlayer {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_custom;
    }
}

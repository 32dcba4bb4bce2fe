/*
 * Shows a full-screen dialog fragment that copies a bundled animation from assets into the cache
 * directory and plays it once in a VAP AnimView, which is built in code and added to the layout's
 * vapAnimView container. All setup happens in onActivityCreated. The listener is attached before
 * playback starts, so both completion and a playback failure dismiss the dialog. A failed copy
 * dismisses it before playback begins. onDestroyView stops any playback still running.
 */
package com.quavoza.www.ui.room.pk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.quavoza.www.R;
import com.quavoza.www.databinding.PkStartPlayDialogBinding;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plays the PK start animation (assets/pk_start_play.mp4, a VAP video) once over the room and
 * closes itself when it ends or cannot be played.
 */
public class PKStartPlayDialog extends AbsDialogFragment {

    private static final String ANIM_ASSET = "pk_start_play.mp4";
    private AnimView animView;

    @Override
    protected int getLayoutId() {
        return R.layout.pk_start_play_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and height with centre gravity make the window cover the whole room screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PkStartPlayDialogBinding binding = PkStartPlayDialogBinding.bind(mRootView);
        // The AnimView is created here rather than in the layout, and it fills its container
        // through MATCH_PARENT params.
        animView = new AnimView(mContext);
        binding.vapAnimView.addView(animView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the screen and crops the video's overflow instead of leaving bars.
        animView.setScaleType(ScaleType.CENTER_CROP);
        // A loop count of 1 plays the video a single time, so onVideoComplete marks the natural
        // end.
        animView.setLoop(1);
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
                // dismissAllowingStateLoss still closes the dialog when this callback lands after
                // the host has saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                dismissAllowingStateLoss();
            }
        });
        // FileOutputStream truncates the file, so each showing rewrites the cached copy from
        // assets.
        File file = new File(mContext.getCacheDir(), ANIM_ASSET);
        try (InputStream in = mContext.getAssets().open(ANIM_ASSET);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and only the bytes actually read are written, so
            // the last partial buffer is not padded.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any copy failure returns here, so startPlay never runs on a missing or partial file.
            dismissAllowingStateLoss();
            return;
        }
        animView.startPlay(file);
    }

    @Override
    public void onDestroyView() {
        // animView is set only in onActivityCreated, and this check covers a view torn down before
        // that ran.
        if (animView != null) {
            animView.stopPlay();
        }
        super.onDestroyView();
    }
}

/*
 * Shows a voice message with a duration label and plays it on tap. bindData only sets the icon
 * direction and the duration text. onClick swaps in an animated icon, downloads the sound into the
 * record download directory under the element's UUID and plays the file through the shared
 * AudioPlayer. It restores a static icon when playback completes or the download fails. Messages
 * sent by the current user use a different layout.
 */
package com.quavoza.www.ui.adapter.helper;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.quavoza.www.R;
import com.quavoza.www.chat.component.AudioPlayer;
import com.quavoza.www.chat.utils.TUIKitConstants;

import java.util.Locale;

public class MsgViewHolderAudio extends TViewHolder {
    private ImageView mAudioPlayIv;
    private TextView mTvAudioTime;

    public MsgViewHolderAudio(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected int getResId() {
        if (v2TIMMessage.isSelf()) {
            return R.layout.item_p2p_msg_audio_self;
        }
        return R.layout.item_p2p_msg_audio;
    }

    @Override
    protected void inflate() {
        mAudioPlayIv = findViewById(R.id.audio_play_iv);
        mTvAudioTime = findViewById(R.id.audio_time_tv);
    }


    @Override
    public void bindData() {
        final V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
        int duration = soundElem.getDuration();
        // Received messages turn the play icon by 180 degrees; sent ones reset it to 0 explicitly
        // so no earlier rotation on this view remains.
        if (!v2TIMMessage.isSelf()) {
            mAudioPlayIv.setRotation(180);
        } else {
            mAudioPlayIv.setRotation(0);
        }
        // The duration is shown with a trailing double quote, so 12 becomes 12".
        mTvAudioTime.setText(String.format(Locale.getDefault(), "%d\"", duration));
    }

    @Override
    public void onClick(View v) {
        //语音消息单击播放
        final V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
        mAudioPlayIv.setImageDrawable(ContextCompat.getDrawable(mContext, com.tencent.qcloud.tim.uikit.R.drawable.play_voice_message));
        // The cast relies on play_voice_message being an AnimationDrawable; this same instance is
        // captured so the callbacks below stop exactly the animation started here.
        final AnimationDrawable animationDrawable = (AnimationDrawable) mAudioPlayIv.getDrawable();
        animationDrawable.start();
        // The file name is the sound's UUID, so each message maps to one local path.
        String path = TUIKitConstants.RECORD_DOWNLOAD_DIR + soundElem.getUUID();
        soundElem.downloadSound(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

            }

            @Override
            public void onSuccess() {
                AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        if (mAudioPlayIv != null) {
                            // Posting moves the reset onto the view's UI thread, since this runs
                            // inside a player callback; the download error path below does the
                            // same.
                            mAudioPlayIv.post(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    mAudioPlayIv.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.voice_msg_playing_3);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                if (mAudioPlayIv != null) {
                    mAudioPlayIv.post(new Runnable() {
                        @Override
                        public void run() {
                            animationDrawable.stop();
                            mAudioPlayIv.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.voice_msg_playing_3);
                        }
                    });
                }
            }
        });
    }

}

/*
 * Shows a popup that slides up from the bottom with a seek bar for the room's background-music
 * volume and a percent label. It opens at the volume stored in RoomDataCenter, and each change
 * updates the label, stores the new value and asks RoomMusicController to apply it.
 */
package com.quavoza.www.ui.room.music;

import android.graphics.Color;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavoza.www.R;
import com.quavoza.www.room.controller.RoomMusicController;
import com.quavoza.www.room.data.RoomDataCenter;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class MusicVolumnDialog extends BasePopupWindow {

    public MusicVolumnDialog(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.dialog_music_volumn);
        setBackgroundColor(Color.TRANSPARENT);
        SeekBar seekBar = findViewById(R.id.seekBar);
        TextView tvProgress = findViewById(R.id.tv_progress);
        // The first value is set before the listener exists, so the label is filled here by hand
        // and opening the dialog doesn't apply the volume again.
        seekBar.setProgress(RoomDataCenter.getInstance().getMBGMVolume());
        tvProgress.setText(seekBar.getProgress()+"%");

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //这里可以根据滑动来监听具体的声音大小自行设置
                seekBar.setProgress(progress);
                // The label shows the raw progress with a percent sign; 35 gives "35%".
                tvProgress.setText(seekBar.getProgress()+"%");
                // The value is stored and applied on every change, including changes made from
                // code.
                RoomDataCenter.getInstance().setMBGMVolume(progress);
                RoomMusicController.getInstance().musicSoundOperate();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Slides in from the bottom and leaves the same way.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

}

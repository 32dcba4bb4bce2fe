/*
 * Shows the room's background-music controls as a popup that slides down from the top: the current
 * track's name and singer, a disc icon that spins while music plays, a volume bar, and previous,
 * play/pause and next buttons. Track data is read from the controller's local list at the index
 * kept by RoomDataCenter, and playback and volume calls go to RoomMusicController. The dialog
 * registers as a music change listener when it is built and unregisters on dismiss, and it
 * refreshes its views on each onMusicUIChange.
 */
package com.quavoza.www.ui.room.music;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.eventbus.MusicMoreClickEvent;
import com.quavoza.www.net.bean.MusicBean;
import com.quavoza.www.room.controller.RoomMusicController;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.room.observer.RoomMusicChangeListener;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class MusicPlayDialog extends BasePopupWindow implements View.OnClickListener, RoomMusicChangeListener {

    private ImageView ivMusicState;
    private TextView tvMusicName;
    private TextView tvMusicAnchor;
    private SeekBar seekBar;
    private ImageView ivStop;

    private ObjectAnimator rotationAnimator;

    public MusicPlayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_music_play);
        setBackgroundColor(Color.TRANSPARENT);
        View ivMore = findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);
        ivMusicState = findViewById(R.id.iv_music_state);
        tvMusicName = findViewById(R.id.tv_music_name);
        tvMusicAnchor = findViewById(R.id.tv_music_anchor);
        ImageView ivFront = findViewById(R.id.imgFront);
        ivStop = findViewById(R.id.imgStop);
        ImageView imgNext = findViewById(R.id.imgNext);

        ivFront.setOnClickListener(this);
        ivStop.setOnClickListener(this);
        imgNext.setOnClickListener(this);

        seekBar = findViewById(R.id.seekBar);
        initSeekBar();
        initData();
        RoomDataObserver.INSTANCE.registerRoomMusicChangeListener(this, true);
    }

    private void initData() {

        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        int musicPosition = RoomDataCenter.getInstance().getMusicPosition();

        // The labels are blanked when no track is chosen (-1), when the list is null or empty, or
        // when the index is past its end; otherwise they show that entry.
        if (musicPosition == -1 || listLocal == null || listLocal.size() == 0) {
            tvMusicName.setText("");
            tvMusicAnchor.setText("");
        } else {
            if (musicPosition > listLocal.size() - 1) {
                tvMusicName.setText("");
                tvMusicAnchor.setText("");
            } else {
                tvMusicName.setText(listLocal.get(musicPosition).getName());
                tvMusicAnchor.setText(listLocal.get(musicPosition).getSinger());
            }
        }
        // Both the spin and the button state follow the playing flag at the moment the dialog
        // opens.
        playStateChange(RoomDataCenter.getInstance().getMIsPlaying());
        ivStop.setSelected(RoomDataCenter.getInstance().getMIsPlaying());


    }


    private void initSeekBar() {
        // The stored volume is shown before the listener is attached, so opening the dialog does
        // not write it back or apply it again.
        seekBar.setProgress(RoomDataCenter.getInstance().getMBGMVolume());
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //这里可以根据滑动来监听具体的声音大小自行设置
                seekBar.setProgress(progress);
                // Each change, whether from the user or from code, stores the new volume and asks
                // the controller to apply it.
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

    @Override
    public void onClick(View v) {
        // Every button first requires the user to be on a seat; otherwise a toast is shown and the
        // dialog closes without acting.
        if (!RoomDataCenter.getInstance().isMeOnSeat()) {
            ToastManager.showShort("请上麦后再操作！");
            dismiss();
            return;
        }
        if (v.getId() == R.id.iv_more) {
            // The more button hands off through EventBus and closes the dialog.
            EventBus.getDefault().post(new MusicMoreClickEvent());
            dismiss();
        } else if (v.getId() == R.id.imgFront) {
            RoomMusicController.getInstance().musicFront();
        } else if (v.getId() == R.id.imgStop) {
            // The playing flag is read again after the stop call, so the button state and the spin
            // follow whatever the controller set.
            RoomMusicController.getInstance().musicStop(1);
            ivStop.setSelected(RoomDataCenter.getInstance().getMIsPlaying());
            playStateChange(RoomDataCenter.getInstance().getMIsPlaying());
        } else if (v.getId() == R.id.imgNext) {
            RoomMusicController.getInstance().musicNext();
        }
    }

    private void playStateChange(boolean isPlaying) {
        if (isPlaying) {
            startMusicRotationAnimation(ivMusicState);
        } else {
            stopMusicRotationAnimation(ivMusicState);
        }
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.TOP)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.TOP))
                .toDismiss();
    }


    /**
     * 启动ImageView旋转动画
     */
    public void startMusicRotationAnimation(ImageView musicImageView) {
        // Returns at once for a null view; otherwise the call below resets any running spin to 0
        // degrees before a new animator replaces the field.
        if (musicImageView == null) return;

        // 停止之前的动画（如果已存在）
        stopMusicRotationAnimation(musicImageView);

        // 创建旋转动画：从0度到360度
        rotationAnimator = ObjectAnimator.ofFloat(musicImageView, "rotation", 0f, 360f);
        rotationAnimator.setDuration(3000); // 3秒转一圈
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART); // 重新开始
        rotationAnimator.setInterpolator(new LinearInterpolator()); // 匀速

        // 开始动画
        rotationAnimator.start();
    }

    /**
     * 停止ImageView旋转动画
     */
    public void stopMusicRotationAnimation(ImageView musicImageView) {
        // Only a running animator is cancelled and dropped; the rotation is reset to 0 in any
        // case, so a non-null icon sits upright after the call.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        // 重置旋转角度
        if (musicImageView != null) {
            musicImageView.setRotation(0f);
        }
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Passing false removes the listener registered in the constructor, and the spin is
        // stopped so the animator doesn't keep running after the popup is gone.
        RoomDataObserver.INSTANCE.registerRoomMusicChangeListener(this, false);
        stopMusicRotationAnimation(ivMusicState);
    }

    /**
     * Only onMusicUIChange updates this dialog; this event and onMusicProcessChange are ignored.
     */
    @Override
    public void onMusicChange() {

    }

    @Override
    public void onMusicProcessChange() {

    }

    @Override
    public void onMusicUIChange() {
        // Refreshes the same state as initData, with the bounds checks folded into one condition.
        ivStop.setSelected(RoomDataCenter.getInstance().getMIsPlaying());
        playStateChange(RoomDataCenter.getInstance().getMIsPlaying());
        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        int musicPosition = RoomDataCenter.getInstance().getMusicPosition();
        if (musicPosition == -1 || listLocal == null || listLocal.size() == 0 || musicPosition > listLocal.size() - 1) {
            tvMusicName.setText("");
            tvMusicAnchor.setText("");
        }else {
            tvMusicName.setText(listLocal.get(musicPosition).getName());
            tvMusicAnchor.setText(listLocal.get(musicPosition).getSinger());
        }
    }
}

/*
 * Shows a bottom sheet for a room's background music. It fetches the room's track list from the
 * server, lists it, and drives playback through the shared RoomMusicController and the
 * TXAudioEffectManager that the controller hands out. Tracks already on disk are matched by a name
 * derived from their file URL and copied into the controller's listLocal. RoomDataCenter holds the
 * current track index and the playing flag; list taps, transport buttons and observer callbacks
 * all read and write them. The dialog registers with RoomDataObserver when its views are set up,
 * and onDismiss unregisters it, cancels the list request and stops the spinning cover.
 */
package com.quavoza.www.ui.room.music;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.quavoza.www.R;
import com.quavoza.www.bean.MusicListBean;
import com.quavoza.www.net.bean.MusicBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.controller.RoomMusicController;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.room.observer.RoomMusicChangeListener;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 房间内的音乐播放器
 */
public class RoomMusicDialog extends AbsDialogFragment implements View.OnClickListener, RoomMusicChangeListener {
    private RecyclerView recyclerView;
    private LinearLayout llBottom;
    private ImageView ivVolumn;
    private ImageView ivStop;
    private SeekBar seekBar;
    /**
     * Taken from RoomMusicController when the views are set up. Tracks are stopped and their
     * position is read through it, always keyed by the value of RoomDataCenter.getMusicPosition().
     */
    private TXAudioEffectManager mAudioEffectManager;
    /**
     * Created in initRecycler and holds the server's track list. The highlighted row is set
     * through setSelectedPosition, with -1 meaning no row.
     */
    MusicListAdapter musicListAdapter;
    private TextView tvMusicName, tvMusicAnchor, tvBgmStartTime, tvBgmEndTime;
    private ImageView ivMusicState;
    /**
     * Holds the spin on ivMusicState so a later start or stop can cancel it; it is set back to
     * null only when a running spin is cancelled.
     */
    private ObjectAnimator rotationAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_music;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed 500dp height, converted to pixels, with full width; bottom gravity keeps the
        // sheet pinned to the screen's lower edge.
        layoutParams.height = DpUtil.dp2px(500);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_upload).setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler);
        llBottom = findViewById(R.id.ll_bottom);
        ivVolumn = findViewById(R.id.iv_volumn);
        ivVolumn.setOnClickListener(this);
        findViewById(R.id.imgFront).setOnClickListener(this);
        ivStop = findViewById(R.id.imgStop);
        ivStop.setOnClickListener(this);
        findViewById(R.id.imgNext).setOnClickListener(this);
        seekBar = findViewById(R.id.seekBar);
        // The bar only displays progress; onMusicUIChange and onMusicProcessChange set it from the
        // playback position in whole seconds.
        seekBar.setEnabled(false);//不可触摸
        tvMusicName = findViewById(R.id.tv_music_name);
        tvMusicAnchor = findViewById(R.id.tv_music_anchor);
        tvBgmStartTime = findViewById(R.id.tv_bgm_start_time);
        tvBgmEndTime = findViewById(R.id.tv_bgm_end_time);
        ivMusicState = findViewById(R.id.iv_music_state);
        // An existing manager is kept, so a recreated view goes on using the same instance.
        if (mAudioEffectManager == null) {
            mAudioEffectManager = RoomMusicController.getInstance().getMAudioEffectManager();
        }
        initRecycler();
        // Registering with true here and with false in onDismiss bounds the time in which the
        // music callbacks below can touch these views.
        RoomDataObserver.INSTANCE.registerRoomMusicChangeListener(this, true);
        // 设置滚动监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 更新SeekBar的进度
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 空实现，因为不会开始拖动SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 空实现，因为不会结束拖动SeekBar
            }
        });

    }


    /**
     * Row taps follow a fixed order: the seat and mute checks, then a download if the file is
     * missing, and only then stopping the current track and playing the tapped one.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        musicListAdapter = new MusicListAdapter(R.layout.music_list_adapter_item);
        recyclerView.setAdapter(musicListAdapter);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_content);
        tvEmpty.setText("暂无音乐");
        tvEmpty.setTextColor(Color.parseColor("#FFFFFF"));
        musicListAdapter.setEmptyView(emptyView);

        musicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 麦上的人才能播放音乐
                if (!RoomDataCenter.getInstance().isMeOnSeat()) {
                    ToastManager.showShort("请上麦后再操作！");
                    dismiss();
                    return;
                }

                //说明该用户 被主播静音了
                if (RoomDataCenter.getInstance().isMuteVoice()) {
                    ToastManager.showShort("您已被静音!");
                    return;
                }

                MusicListBean bean = (MusicListBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // 音乐不存在时先下载
                String musicPath = getFileNameFromUrl(bean.getFile_url());
                musicPath = sanitizeFileName(musicPath);

                File musicDir = getTargetDir();
                File file = new File(musicDir, musicPath);
                // A missing file starts the adapter's download for this row and returns, so this
                // tap itself plays nothing.
                if (!file.exists()) {
                    if (musicListAdapter != null) {
                        musicListAdapter.startDownLoad(position);
                    }
                    return;
                }

                //停止当前播放的音乐
                int posInMs = RoomDataCenter.getInstance().getMusicPosition();
                // Skipped at -1, the value used when no track is current.
                if (posInMs != -1) {
                    mAudioEffectManager.stopPlayMusic(posInMs);
                }

                ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
                if (listLocal.isEmpty()) return;
                // The tapped row is matched to listLocal by file name, not by row index, because
                // listLocal holds only downloaded tracks sorted by file_id descending. Each name
                // match sets the index and calls handleBGM, so duplicate names trigger playback
                // once per match and the last match stays current.
                for (int j = 0; j < listLocal.size(); j++) {
                    if (TextUtils.equals(bean.getFile_name(), listLocal.get(j).getName())) {
                        RoomDataCenter.getInstance().setMusicPosition(j);
                        RoomDataCenter.getInstance().setMIsPlaying(true);
                        //播放音乐
                        RoomMusicController.getInstance().handleBGM();
                    }
                }
                // The row is highlighted even when no listLocal entry matched its name.
                musicListAdapter.setSelectedPosition(position);
            }
        });
        getData();
        initBottomState();
    }

    /**
     * Placeholders shown until onMusicUIChange fills in the current track.
     */
    private void initBottomState() {
        tvMusicName.setText("");
        tvMusicAnchor.setText("");
        tvBgmStartTime.setText("00:00");
        tvBgmEndTime.setText("00:00");
    }

    /**
     * 获取文件存储目录（Android 10+ 兼容）
     */
    private File getTargetDir() {
        // The tap check and updateLocalMusicList both resolve files against this directory, so a
        // file saved elsewhere is never counted as downloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ✅ 推荐的获取音乐目录方式（支持作用域存储）
            // /sdcard/Android/data/<你的包名>/files/Music/
            File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (dir != null) return dir;

            // 如果失败，回退到内部存储
            return new File(CommonAppConfig.INNER_PATH + "/music/");
        } else {
            // ✅ Android 10 以下，直接使用外部存储（兼容旧代码）
            return new File(CommonAppConfig.MUSIC_PATH);
        }
    }

    /**
     * 从音乐 URL 中提取文件名（去掉查询参数、哈希和路径）
     *
     * @param urlStr 完整的 HTTP/HTTPS 音乐链接
     * @return 清理后的音乐文件名（不含路径和参数）
     */
    private String getFileNameFromUrl(String urlStr) {
        if (urlStr == null) return "";

        // 取最后一个 / 后的部分
        int lastSlash = urlStr.lastIndexOf("/");
        // The bound check keeps a trailing slash from giving an empty name: for "x/music/" the
        // last slash is the final character, so the whole string is kept.
        if (lastSlash >= 0 && lastSlash < urlStr.length() - 1) {
            urlStr = urlStr.substring(lastSlash + 1);
        }

        // 移除查询参数（?abc=xxx）
        int queryIdx = urlStr.indexOf('?');
        if (queryIdx >= 0) {
            urlStr = urlStr.substring(0, queryIdx);
        }

        // 移除哈希（#xxx）
        int hashIdx = urlStr.indexOf('#');
        if (hashIdx >= 0) {
            urlStr = urlStr.substring(0, hashIdx);
        }

        return urlStr;
    }

    /**
     * 清理文件名中的非法字符
     *
     * @param originalName 原始文件名
     * @return 安全的文件名（可用于保存到磁盘）
     */
    private String sanitizeFileName(String originalName) {
        // Null or empty input yields the current millisecond count plus ".mp3", so the result
        // differs from call to call.
        if (originalName == null || originalName.length() == 0) {
            return System.currentTimeMillis() + ".mp3";
        }

        // 替换非法字符 \ / : * ? " < > |
        String clean = originalName.replaceAll("[\\\\/:*?\"<>|]", "_");

        // 如果没有扩展名，加 .mp3
        if (!clean.contains(".")) {
            clean += ".mp3";
        }

        return clean;
    }

    @Override
    public void onClick(View v) {
        // Every button, back included, needs a seat; without one a toast is shown and the dialog
        // closes.
        if (!RoomDataCenter.getInstance().isMeOnSeat()) {
            ToastManager.showShort("请上麦后再操作！");
            dismiss();
            return;
        }
        if (v.getId() == R.id.iv_back) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_upload) {
            showUploadDialog();
        } else if (v.getId() == R.id.iv_volumn) {
            showVolumnDialog();
        } else if (v.getId() == R.id.imgFront) {
            //上一首
            RoomMusicController.getInstance().musicFront();
            // The size is checked after musicFront runs. With tracks, the bar is reset and the
            // play button is shown selected, which onMusicUIChange uses to mean playing; with
            // none, the user is told to add music first.
            if (RoomMusicController.getInstance().getListLocal().size() > 0) {
                seekBar.setProgress(0);
                ivStop.setSelected(true);
            } else {
                ToastManager.showShort("请去音乐库添加至我的音乐！");
            }
        } else if (v.getId() == R.id.imgStop) {
            // After musicStop(1) the button and the spin read the playing flag back from
            // RoomDataCenter, so they follow whatever the controller decided.
            RoomMusicController.getInstance().musicStop(1);
            ivStop.setSelected(RoomDataCenter.getInstance().getMIsPlaying());
            playStateChange(RoomDataCenter.getInstance().getMIsPlaying());
        } else if (v.getId() == R.id.imgNext) {
            RoomMusicController.getInstance().musicNext();
            // Unlike the previous-track branch, an empty list shows no toast here.
            if (RoomMusicController.getInstance().getListLocal().size() > 0) {
                seekBar.setProgress(0);
                ivStop.setSelected(true);
            }
        }
    }

    /**
     * 音乐状态更改
     */
    private void playStateChange(boolean isPlay) {
        // Returns early and leaves the UI as it is when the adapter or listLocal is missing, or
        // when the index is -1 or past the end of listLocal. Otherwise, when playing, it
        // highlights the adapter row whose file name equals the current listLocal entry and spins
        // the cover; when not playing, it stops the spin and clears the highlight.
        if (musicListAdapter == null) return;
        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        if (listLocal.isEmpty()) return;
        int posInMs = RoomDataCenter.getInstance().getMusicPosition();
        if (posInMs == -1) return;
        if (posInMs > listLocal.size() - 1) {
            return;
        }
        if (isPlay) {
            List<MusicListBean> data = musicListAdapter.getData();
            if (data.isEmpty()) return;
            for (int j = 0; j < data.size(); j++) {
                if (TextUtils.equals(data.get(j).getFile_name(), listLocal.get(posInMs).getName())) {
                    musicListAdapter.setSelectedPosition(j);
                }
            }
            startMusicRotationAnimation(ivMusicState);
        } else {
            stopMusicRotationAnimation(ivMusicState);
            musicListAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * 显示音量dialog
     */
    private void showVolumnDialog() {
        MusicVolumnDialog musicVolumnDialog = new MusicVolumnDialog(this);
        musicVolumnDialog.setPopupGravity(Gravity.TOP);
        musicVolumnDialog.showPopupWindow(ivVolumn);
    }

    /**
     * 显示上传音乐的dialog
     */
    private void showUploadDialog() {
        new RoomMusicUploadDialog(this).showPopupWindow();
    }

    /**
     * 获取列表
     */
    private void getData() {
        //获取音乐列表
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) return;
        // listLocal is cleared only once the response arrives, so playback keeps its list until
        // then.
        // parseInt throws NumberFormatException for a room id that is not numeric.
        ChatRoomHttpUtil.getMusicList(Integer.parseInt(roomId), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // A null body leaves both the shown list and listLocal unchanged.
                if (obj == null) return;
                // listLocal is emptied before parsing. If the parsed list is null or empty it
                // stays empty, and the bottom panel is not made visible here.
                RoomMusicController.getInstance().getListLocal().clear();
                List<MusicListBean> musicListBeans = JSONObject.parseArray(obj.toString(), MusicListBean.class);
                if (musicListAdapter != null)
                    musicListAdapter.setNewData(musicListBeans);
                //更新本地音乐列表
                if (musicListBeans != null && !musicListBeans.isEmpty()) {
                    llBottom.setVisibility(View.VISIBLE);
                    updateLocalMusicList(musicListBeans);
                }
                //刷新音乐列表状态
                playStateChange(RoomDataCenter.getInstance().getMIsPlaying());
                //刷新控制控件的状态
                onMusicUIChange();
            }
        });
    }

    /**
     * 对照配置，继续识别已下载音乐
     *
     * @param lists 服务器下载的所有音乐的信息
     */
    private void updateLocalMusicList(List<MusicListBean> lists) {
        // Keeps only entries whose derived file exists in getTargetDir(). Each kept entry stores
        // the local absolute path as its song URL and the file's byte length as its size. The new
        // list is built apart and swapped into listLocal only after every file check, and
        // RoomDataCenter's index is left as it was.
        if (lists == null || lists.isEmpty()) return;

        // 1️⃣ 临时集合用于存储更新
        ArrayList<MusicBean> updatedList = new ArrayList<>();

        for (MusicListBean musicInfo : lists) {
            String originalName = getFileNameFromUrl(musicInfo.getFile_url());
            String safeFileName = sanitizeFileName(originalName);

            // 根据安卓版本选择存储目录
            File musicDir = getTargetDir();

            // 文件实例
            File file = new File(musicDir, safeFileName);

            if (file.exists()) {
                MusicBean localBean = new MusicBean();
                localBean.setName(musicInfo.getFile_name());
                localBean.setSinger(musicInfo.getSinger());
                localBean.setSongUrl(file.getAbsolutePath());
                localBean.setDuration(musicInfo.getDuration());
                localBean.setFile_id(musicInfo.getFile_id());
                localBean.setSize(String.valueOf(file.length()));

                updatedList.add(localBean);
            }
        }

        // 2️⃣ 按 file_id 倒序排序
        updatedList.sort(Comparator.comparingInt(MusicBean::getFile_id).reversed());

        // 3️⃣ 清空原集合再重新添加
        RoomMusicController.getInstance().getListLocal().clear();
        RoomMusicController.getInstance().getListLocal().addAll(updatedList);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ChatRoomHttpUtil.cancel("get_music_list");
        RoomDataObserver.INSTANCE.registerRoomMusicChangeListener(this, false);
        // Undoes what onActivityCreated set up: the pending list request, the observer
        // registration and the cover spin.
        stopMusicRotationAnimation(ivMusicState);
    }

    /**
     * 音乐本地改变
     */
    @Override
    public void onMusicChange() {
        //说明该用户 被主播静音了
        if (RoomDataCenter.getInstance().isMuteVoice()) {
            ToastManager.showShort("您已被静音!");
            return;
        }

        // The track played is the last entry of listLocal at call time. Its name is kept and its
        // position is looked up again after updateLocalMusicList rebuilds the list.
        List<MusicListBean> data = musicListAdapter.getData();
        if (data.isEmpty()) return;

        //停止当前播放的音乐
        int posInMs = RoomDataCenter.getInstance().getMusicPosition();
        if (posInMs != -1) {
            mAudioEffectManager.stopPlayMusic(posInMs);
        }

        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        if (listLocal.isEmpty()) return;
        String newName = listLocal.get(listLocal.size() - 1).getName();
        //更新本地音乐列表
        updateLocalMusicList(data);
        int newPos = -1;
        // If names repeat, the last match wins; -1 means the track was not found on disk, and then
        // nothing plays.
        for (int k = 0; k < listLocal.size(); k++) {
            if (TextUtils.equals(newName, listLocal.get(k).getName())) newPos = k;
        }
        if (newPos == -1) return;
        // Plays only if an adapter row has the same file name; each such row triggers handleBGM
        // again, and the highlight ends on the last one.
        for (int j = 0; j < data.size(); j++) {
            if (TextUtils.equals(data.get(j).getFile_name(), newName)) {
                RoomDataCenter.getInstance().setMusicPosition(newPos);
                RoomDataCenter.getInstance().setMIsPlaying(true);
                //播放音乐
                RoomMusicController.getInstance().handleBGM();
                musicListAdapter.setSelectedPosition(j);
            }
        }
    }

    /**
     * 控制音乐进度条、时间
     */
    @Override
    public void onMusicUIChange() {
        // Refreshes the play button, time labels, seek bar and highlighted row from
        // RoomDataCenter's index and playing flag.
        ivStop.setSelected(RoomDataCenter.getInstance().getMIsPlaying());

        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        int posInMs = RoomDataCenter.getInstance().getMusicPosition();
        // An index past the end of listLocal, for example 4 with 3 entries, leaves every view
        // except the play button as it was.
        if (posInMs > listLocal.size() - 1) {
            return;
        }
        //posInMs = -1相当于压根没有开启音频，相当于刚进房间时posInMs=-1，或者当前房间内没有音乐列表时posInMs=-1
        if (posInMs == -1 || listLocal == null || listLocal.size() <= 0) {
            //展示播放状态
            tvBgmStartTime.setText("00:00");
            seekBar.setProgress(0);
            tvMusicName.setText("");
            tvMusicAnchor.setText("");
        } else {
            if (listLocal != null && listLocal.size() > 0) {
                // Milliseconds are divided down to whole seconds before formatting, so a position
                // of 125300 ms is formatted as 125 seconds.
                String timeDurationStr = Utils.formattedTime(mAudioEffectManager.getMusicCurrentPosInMS(posInMs) / 1000L);
                tvBgmStartTime.setText(timeDurationStr);
                tvBgmEndTime.setText(Utils.formattedTime(listLocal.get(posInMs).getDuration() / 1000L));
                tvMusicName.setText(listLocal.get(posInMs).getName());
                tvMusicAnchor.setText(listLocal.get(posInMs).getSinger());
                // The bar counts whole seconds, with the duration as its max and the current
                // position as its progress; the String round trip turns the long into an int.
                seekBar.setMax(Integer.parseInt(String.valueOf(listLocal.get(posInMs).getDuration() / 1000L)));
                seekBar.setProgress(Integer.parseInt(String.valueOf(mAudioEffectManager.getMusicCurrentPosInMS(posInMs) / 1000L)));
            }
        }

        //再识别配置列表中是否有播放的音乐
        if (posInMs != -1) {
            if (RoomDataCenter.getInstance().getMIsPlaying()) {
                List<MusicListBean> data = musicListAdapter.getData();
                if (!data.isEmpty()) {
                    for (int j = 0; j < data.size(); j++) {
                        if (TextUtils.equals(data.get(j).getFile_name(), listLocal.get(posInMs).getName())) {
                            musicListAdapter.setSelectedPosition(j);
                        }
                    }
                }
                startMusicRotationAnimation(ivMusicState);
            } else {
                musicListAdapter.setSelectedPosition(-1);
                stopMusicRotationAnimation(ivMusicState);
            }
        }
    }

    /**
     * 开始一个 ImageView 的旋转动画
     *
     * @param imageView 要旋转的目标视图
     */
    public void startMusicRotationAnimation(ImageView imageView) {
        // Any earlier spin is stopped first, so two animators never drive the view at once. The
        // new one turns the view from 0 to 360 degrees every 3000 ms at constant speed and repeats
        // until stopMusicRotationAnimation cancels it.
        if (imageView == null) {
            return;
        }

        stopMusicRotationAnimation(imageView);
        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        rotationAnimator.setDuration(3000); // 动画持续时间（毫秒）
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART); // 循环模式
        rotationAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
        rotationAnimator.start();
    }

    /**
     * 停止一个 ImageView 的旋转动画
     *
     * @param imageView 要停止动画的目标视图
     */
    public void stopMusicRotationAnimation(ImageView imageView) {
        // Only a running animator is cancelled and cleared; a non-null view is always turned back
        // to 0 degrees.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        if (imageView != null) {
            imageView.setRotation(0f); // 重置 ImageView 的旋转角度为 0
        }
    }

    @Override
    public void onMusicProcessChange() {
        //控制音乐的进度条
        int posInMs = RoomDataCenter.getInstance().getMusicPosition();
        ArrayList<MusicBean> listLocal = RoomMusicController.getInstance().getListLocal();
        if (listLocal.isEmpty()) return;
        String timeDurationStr1 = Utils.formattedTime(mAudioEffectManager.getMusicCurrentPosInMS(posInMs) / 1000L);
        tvBgmStartTime.setText(timeDurationStr1);
        if (posInMs == -1) return;
        if (posInMs > listLocal.size() - 1) {
            return;
        }
        seekBar.setMax(Integer.parseInt(String.valueOf(listLocal.get(posInMs).getDuration() / 1000L)));
        seekBar.setProgress(Integer.parseInt(String.valueOf(mAudioEffectManager.getMusicCurrentPosInMS(posInMs) / 1000L)));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}

/*
 * Binds each song row, marks the playing row, and downloads a song's file into a music folder
 * chosen by Android version when asked. Callers set the playing row with setSelectedPosition and
 * ask for a download with startDownLoad; both only store a position and rebind, and convert does
 * the work when that row is bound. A download goes through a permission request and then
 * DownloadUtil, whose callbacks update the shared progress map and the row's bar. A finished file
 * has its artist, duration and size read, is added as a MusicBean to the controller's local list,
 * and each registered music listener is told.
 */
package com.quavoza.www.ui.room.music;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.quavoza.www.R;
import com.quavoza.www.bean.MusicListBean;
import com.quavoza.www.net.bean.MusicBean;
import com.quavoza.www.room.base.PermissionInterceptor;
import com.quavoza.www.room.controller.RoomMusicController;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.room.observer.RoomMusicChangeListener;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DownloadUtil;
import com.quavoza.www.util.TimeUtil;
import com.quavoza.www.util.ToastManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicListAdapter extends BaseQuickAdapter<MusicListBean, BaseViewHolder> {

    private int selectedPosition = -1; // 当前选中的位置
    /**
     * Row whose download was asked for by startDownLoad and not yet started; -1 means none.
     * convert uses it up when that row is next bound, so a row that is off screen starts its
     * download only once it is bound.
     */
    private int downloadPosition = -1;
    /**
     * Last known progress of each row whose download is running, keyed by layout position.
     */
    private final Map<Integer, Integer> downloadProgress = new HashMap<>();

    public MusicListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicListBean item) {
        // Row numbers are one-based: layout position 0 shows "1".
        TextView tvNum = helper.getView(R.id.tv_num);
        tvNum.setText(String.valueOf(helper.getLayoutPosition() + 1));

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getFile_name());

        ImageView ivState = helper.getView(R.id.iv_state);

        TextView tvAnchor = helper.getView(R.id.tv_anchor);
        if (TextUtils.isEmpty(item.getSinger())) {
            tvAnchor.setVisibility(View.GONE);
        } else {
            tvAnchor.setVisibility(View.VISIBLE);
            tvAnchor.setText(item.getSinger());
        }

        TextView tvTime = helper.getView(R.id.tv_time);
        // A duration of 0 hides the time label; any other value, negative included, is formatted
        // by TimeUtil.
        if (item.getDuration() == 0) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtil.formatMinuteAndSeconds(Long.valueOf(String.valueOf(item.getDuration()))));
        }

        ProgressBar pbProgress = helper.getView(R.id.pb_progress);
        Integer downloadingProgress = downloadProgress.get(helper.getLayoutPosition());
        // Tagging the bar with the row's position lets the download callbacks, which keep this
        // bar, tell whether it has since been rebound to another row before they touch it.
        pbProgress.setTag(helper.getLayoutPosition());
        // Only rows with an entry in downloadProgress show the bar, at its last known value, so a
        // recycled view never keeps another row's progress.
        pbProgress.setVisibility(downloadingProgress != null ? View.VISIBLE : View.GONE);
        if (downloadingProgress != null) {
            pbProgress.setProgress(downloadingProgress);
        }

        ImageView ivPlaying = helper.getView(R.id.iv_playing);

        String songUrl = item.getFile_url();
        // The local name comes from the URL's last path segment, made safe for the file system;
        // the same name is used for the existence check below and for the download, so a finished
        // file is found on the next bind.
        String fileName = sanitizeFileName(getFileNameFromUrl(songUrl));
        File songFile = getTargetDir();


        // 检查文件是否存在来设置下载状态
        File musicFile = new File(songFile,fileName);
        // The selected row swaps its number for the looping playing animation and a highlighted
        // name; the cast needs the drawable resource to be an AnimationDrawable.
        if (helper.getLayoutPosition() == selectedPosition) {
            tvNum.setVisibility(View.GONE);
            ivPlaying.setVisibility(View.VISIBLE);
            ivPlaying.setImageResource(R.drawable.animation_user_home_in_room);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivPlaying.getDrawable();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            tvName.setTextColor(Color.parseColor("#69F8FF"));
        } else {
            // Every other row goes back to its number and white text, which also resets a recycled
            // view that last showed the selected row.
            ivPlaying.clearAnimation();
            ivPlaying.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
        }

        // The presence of the file, or a running download, hides the icon. Nothing else records
        // that a song was downloaded.
        if (musicFile.exists() || downloadingProgress != null) {
            ivState.setVisibility(View.GONE);
        } else {
            ivState.setVisibility(View.VISIBLE);
            ivState.setImageResource(R.mipmap.icon_download_music);
        }

        // The requested row is handled once: the marker is cleared before the permission request
        // so later rebinds don't ask again, and a row that is already downloading is skipped.
        if (downloadPosition == helper.getLayoutPosition()) {
            // 确保目录存在
            if (!songFile.exists()) {
                // The target folder is created here so it exists before any download writes into
                // it.
                songFile.mkdirs();
            }
            downloadPosition = -1;
            if (downloadingProgress == null) {
                checkPermission(ivState, pbProgress, helper.getLayoutPosition(), fileName, songUrl, songFile, item);
            }
        }
    }

    /**
     * Stores the playing row and rebinds every row, which also clears the highlight from the
     * previous one; -1 selects none.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();

    }

    /**
     * Only records the row and rebinds; the permission request and the download start from convert
     * when that row is bound.
     */
    public void startDownLoad(int position) {
        this.downloadPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 获取目标音乐文件目录（兼容Android 10+）
     */
    @NonNull
    private File getTargetDir() {
        // Android 10+：使用应用私有目录（无需权限）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File musicDir = mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (musicDir != null) {
                return musicDir;
            }
            // 兜底：私有目录不可用时，用内部存储路径
            return new File(CommonAppConfig.INNER_PATH + "/music/");
        } else {
            // Android 10以下：用CommonAppConfig里的公共音乐目录
            return new File(CommonAppConfig.MUSIC_PATH);
        }
    }

    /**
     * 检查权限，通过后开始下载
     */
    private void checkPermission(final ImageView ivState, final ProgressBar pbProgress, final int position, final String fileName, final String songUrl, final File songFile, final MusicListBean item) {
        // Android 13 and later request audio read access and start on any grant; older versions
        // request storage write access and start only when all is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(mContext)
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            startDownload(ivState, pbProgress, position, fileName, songUrl, songFile, item);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        } else {
            XXPermissions.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                startDownload(ivState, pbProgress, position, fileName, songUrl, songFile, item);
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        }
    }

    /**
     * 开始下载
     */
    private void startDownload(final ImageView ivState, final ProgressBar pbProgress, final int pos, String fileName, String songUrl, File songFile, MusicListBean item) {
        // The row switches to its progress state at once, and the 0 entry marks the download as
        // running, so rebinds keep the bar and convert won't start the same row twice.
        ivState.setVisibility(View.GONE);
        pbProgress.setVisibility(View.VISIBLE);
        pbProgress.setMax(100);
        downloadProgress.put(pos, 0);

        DownloadUtil.get().download("music_download", songFile, fileName, songUrl, new DownloadUtil.Callback1() {
            @Override
            public void onSuccess(File file) {
                // The entry is dropped before pos is rebound, so convert finds the file on disk
                // and hides both the bar and the download icon.
                downloadProgress.remove(pos);
                if (Integer.valueOf(pos).equals(pbProgress.getTag())) {
                    pbProgress.setVisibility(View.GONE);
                }
                // Adds the downloaded track to the shared local list; exceptions are handled in
                // that method.
                saveToLocalMusicList(item, file.getAbsolutePath());
                notifyItemChanged(pos);


            }

            @Override
            public void onProgress(int progress) {
                downloadProgress.put(pos, progress);
                // The bar is updated only while it is still tagged with pos; otherwise only the
                // map changes and the next bind of pos shows the value.
                if (Integer.valueOf(pos).equals(pbProgress.getTag())) {
                    pbProgress.setProgress(progress);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Dropping the entry brings the icon back, and a later startDownLoad for pos is
                // not skipped by convert.
                downloadProgress.remove(pos);
                if (Integer.valueOf(pos).equals(pbProgress.getTag())) {
                    pbProgress.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);
                }
                ToastManager.showShort(mContext.getString(R.string.download_fail));
            }
        });
    }

    /**
     * 音乐元数据类（存储提取的信息）
     */
    private static class AudioMetadata {
        /**
         * -1 and 0 are kept for values that could not be read; extractAudioMetadata also restores
         * all three after a failure.
         */
        String artist = "未知歌手";   // 演唱者（默认值）
        long duration = -1;          // 总时长（毫秒，默认值）
        long fileSize = 0;           // 文件大小（字节，默认值）
    }

    /**
     * Builds the list entry from the row's name and file id plus the metadata read from the
     * downloaded file, with the local path as its song URL, then tells each registered listener.
     * Any failure is printed and shown as a toast, and the track is not added if the failure comes
     * before the add.
     */
    private void saveToLocalMusicList(MusicListBean musicBean, String downloadPath) {
        try {
            // 提取真实元数据
            AudioMetadata metadata = extractAudioMetadata(downloadPath);

            MusicBean realMusicBean = new MusicBean();
            // 基础信息
            realMusicBean.setName(musicBean.getFile_name());   // 歌曲名（原始标题）
            realMusicBean.setSongUrl(downloadPath);             // 本地存储路径
            realMusicBean.setSinger(metadata.artist);           // 提取的演唱者
            realMusicBean.setDuration(metadata.duration);       // 时长（毫秒）

            // 文件大小格式化（根据实际大小自动选择单位）
            String formattedSize = formatFileSize(metadata.fileSize);
            realMusicBean.setSize(formattedSize);

            realMusicBean.setFile_id(musicBean.getFile_id());

            RoomMusicController.getInstance().getListLocal().add(realMusicBean);
            for (RoomMusicChangeListener listener : RoomDataObserver.INSTANCE.getRoomMusicChangeListener()) {
                listener.onMusicChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.showShort("保存音乐信息失败");
        }
    }

    /**
     * 核心方法：提取音频文件元数据（演唱者、时长、文件大小）
     */
    private AudioMetadata extractAudioMetadata(String audioFilePath) {
        // Each value keeps its default when missing, and any exception from the retriever resets
        // all three, so the caller always gets a complete object; the retriever is released in
        // every case.
        AudioMetadata metadata = new AudioMetadata();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(audioFilePath);

            // 1. 提取演唱者（优先从「艺术家」标签，备选「专辑艺术家」）
            String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            // A blank tag counts as missing, just like null, for both the artist and the album
            // artist.
            if (artist == null || artist.trim().isEmpty()) {
                artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                metadata.artist = (artist == null || artist.trim().isEmpty()) ? "未知歌手" : artist;
            } else {
                metadata.artist = artist;
            }

            // 2. 提取总时长（返回的是毫秒数字符串，转长整型）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                try {
                    // Example: a tag of "215000" gives 215000 ms; a non-numeric tag keeps -1.
                    metadata.duration = Long.parseLong(durationStr);
                } catch (NumberFormatException e) {
                    metadata.duration = -1; // 解析失败
                }
            }

            // 3. 获取文件大小（通过文件对象）
            File audioFile = new File(audioFilePath);
            // Size stays 0 if the file is no longer there.
            if (audioFile.exists()) {
                metadata.fileSize = audioFile.length();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 提取失败时使用默认值
            metadata.artist = "未知歌手";
            metadata.duration = -1;
            metadata.fileSize = 0;
        } finally {
            // 释放资源
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return metadata;
    }

    /**
     * 格式化文件大小（自动选择B、KB、MB、GB单位）
     */
    private String formatFileSize(long sizeInBytes) {
        // Example: 1023 gives "1023 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB"; values are
        // rounded to one decimal with the default locale's decimal mark.
        if (sizeInBytes < 1024) {
            return sizeInBytes + " B";
        } else if (sizeInBytes < 1024 * 1024) {
            double sizeInKB = sizeInBytes / 1024.0;
            return String.format("%.1f KB", sizeInKB);
        } else if (sizeInBytes < 1024 * 1024 * 1024) {
            double sizeInMB = sizeInBytes / (1024.0 * 1024);
            return String.format("%.1f MB", sizeInMB);
        } else {
            double sizeInGB = sizeInBytes / (1024.0 * 1024 * 1024);
            return String.format("%.1f GB", sizeInGB);
        }
    }


    private String getFileNameFromUrl(String url) {
        // Example: ".../a/song.mp3?x=1#t" gives "song.mp3"; a URL ending in a slash keeps its
        // whole text, and null gives an empty name.
        if (url == null) return "";

        // 去除路径部分
        int lastSlash = url.lastIndexOf("/");
        if (lastSlash >= 0 && lastSlash < url.length() - 1) {
            url = url.substring(lastSlash + 1);
        }

        // 去除查询参数
        int queryIndex = url.indexOf('?');
        if (queryIndex >= 0) {
            url = url.substring(0, queryIndex);
        }

        // 去除锚点
        int hashIndex = url.indexOf('#');
        if (hashIndex >= 0) {
            url = url.substring(0, hashIndex);
        }

        return url;
    }

    // 安全的文件名方法
    private String sanitizeFileName(String fileName) {
        // Null or empty input gets a name built from the current time, which differs on every
        // call.
        if (fileName == null || fileName.length() == 0) {
            return System.currentTimeMillis() + ".mp3";
        }

        // 替换非法字符，并检查是否包含文件扩展名，如果没有则添加
        String safeName = fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (!safeName.contains(".")) {
            safeName += ".mp3";
        }

        return safeName;
    }
}

/*
 * Reads music tracks from the device media store into LocalMusicInfo objects, saving each one and
 * returning them in a list. Callers must call initMusicManager with a Context before
 * querySongInfoInLocal, because the query uses that stored static context. The singleton is
 * created lazily by the holder class on the first getInstance call.
 */
package com.quavoza.www.room.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quavoza.www.net.bean.LocalMusicInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MusicManager {
    private HashMap<String, Object> mapList;

    /**
     * Static, so one context serves the single instance; it stays null until initMusicManager
     * runs.
     */
    private static Context sContext;

    public static MusicManager getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final MusicManager sInstance = new MusicManager();
    }

    public static void initMusicManager(Context context) {
        sContext = context;
    }

    public void setMapHash(HashMap<String, Object> mapList) {
        this.mapList = mapList;
    }

    /**
     * 查询本地音乐信息库
     */
    public List<LocalMusicInfo> querySongInfoInLocal() {
        List<LocalMusicInfo> list = new ArrayList<>();
        ContentResolver cr = sContext.getContentResolver();
        // Only audio rows on external storage flagged IS_MUSIC are read, ordered by
        // IS_MUSIC. A null cursor yields an empty list.
        Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.IS_MUSIC);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            LocalMusicInfo localMusicInfo = new LocalMusicInfo();
            // The ALBUM column value is what gets stored through setAlbumId, while the ARTIST
            // column read below becomes the singer.
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));

            String size = cursor.getLong(cursor
                    .getColumnIndex(MediaStore.Audio.Media.SIZE)) + "";
            String album = cursor
                    .getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            String url = cursor
                    .getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            String displayName = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Audio.Media.TITLE));
            long duration = cursor.getLong(cursor
                    .getColumnIndex(MediaStore.Audio.Media.DURATION));
            String musicId = "" + cursor
                    .getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            localMusicInfo.setAlbumId(id);
            localMusicInfo.setSize(size);
            localMusicInfo.singer = album;
            localMusicInfo.setSongUrl(url);
            localMusicInfo.setName(displayName);
            localMusicInfo.setDuration(duration);
            localMusicInfo.setSongId(musicId);
            try {
                Double SIZE = toFloat(Integer.valueOf(localMusicInfo.getSize()),
                        1024 * 1024);
                SIZE.doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // title in the form artist-name
            if (localMusicInfo.getName().contains("-")) {
                // Splits on every hyphen, so "A-B-C" gives singer "A" and name "B"; text after a
                // second hyphen is not kept.
                String[] split = localMusicInfo.getName().split("\\-");
                if (split.length > 0) {
                    localMusicInfo.setSinger(split[0]);
                }
                if (split.length > 1) {
                    localMusicInfo.setName(split[1]);
                }
            }

            // Each row is saved as soon as it is read, before it is added to the returned list.
            localMusicInfo.save();
            list.add(localMusicInfo);
        }
        cursor.close();
        return list;
    }

    /**
     * Divides as float, rounds to two decimals through DecimalFormat, then parses the text back;
     * for example, 3000000 / 1048576 = 2.861... becomes 2.86. The US symbols keep the decimal
     * separator a dot, which Double.valueOf needs in order to parse.
     */
    public Double toFloat(int value, int divisor) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format((float) value / divisor));
    }
}

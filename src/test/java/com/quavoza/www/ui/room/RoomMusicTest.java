/*
 * Exercises the room's music and audio controls under Robolectric, without a dev server. The first
 * test serves a one-song library from Songs over a real 2048-byte cache file and grants media
 * permissions. It then goes from my music to the local scan, adds the song and comes back. It
 * checks that a muted user gets a toast and no playback, that unmuted playback advances the audio
 * effect manager's position, and that pausing freezes it. The second test attaches MyMusicFragment
 * to a bare host and reads its first row. The third sets up the voice room and drives the anchor
 * audio panel, checking that the shared TRTCCloud follows each control.
 */
package com.quavoza.www.ui.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.room.LocalMusicActivity;
import com.quavoza.www.room.MineMusicListActivity;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.controller.RoomMusicController;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.widget.MyMusicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The room's audio: a local song added from the device's music, then played and paused; the
 * anchor's audio panel (mic volume, ear monitor, room sound).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {

    /** The device's music library: one song, "artist-title" as phones often name them. */
    public static class Songs extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query returns it in the DATA column
         * so the song points at a file that exists.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // There is nothing to prepare, because query builds its cursor on each call.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and order: every query gets this same one-row
            // cursor with these eight audio columns.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.IS_MUSIC});
            // The size, 2048, matches the file the test writes; the duration is 215000 ms,
            // IS_MUSIC is 1, and the title is in artist-title form.
            c.addRow(new Object[]{7L, "专辑", 2048L, "小林", path, "小林-晚风", 215000L, 1});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes to the library change nothing: insert gives null, and delete and update report 0
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Idles the main looper so pending adapter updates lay out, asserts the list is usable, then
     * returns the view with the given id from the first row only.
     */
    private static View item(RecyclerView list, int id) {
        ShadowLooper.idleMainLooper();
        UserInput.assertUsable(list);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void aLocalSongIsAddedThenPlaysAndPausesInTheRoomAudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes 2048 zero bytes, so the path in the provider's row names an existing file of the
        // size it reports.
        File song = new File(app.getCacheDir(), "wanfeng.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[2048]);
        }
        Songs.path = song.getPath();
        // Registers Songs under the MediaStore authority, so the app's queries reach it.
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // Grants the per-media read permissions and the older storage ones, so whichever set the
        // SDK level checks is held.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        RoomHost.Host host = Robolectric.buildActivity(RoomHost.Host.class).setup().get();
        Navigator.navToMineMusic(host);
        // Navigator only starts the activity; the intent is taken here and built by hand.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        MineMusicListActivity mine = Robolectric.buildActivity(MineMusicListActivity.class, started).setup().get();
        // Nothing is saved yet, so the empty view shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no_data).getVisibility());

        // The add button opens the device's music; a scan lists the song, its add button saves it.
        tap(mine.findViewById(R.id.tv_add));
        LocalMusicActivity local = Robolectric.buildActivity(LocalMusicActivity.class,
                Shadows.shadowOf(mine).getNextStartedActivity()).setup().get();
        tap(local.findViewById(R.id.tvScan));
        // Advances the looper clock one second so the scan's posted work finishes.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView found = local.findViewById(R.id.refreshView);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(item(found, R.id.ivAdd));
        // Adding moves the song out of the scan list, which leaves the list empty.
        assertEquals(0, found.getAdapter().getItemCount());
        tap(local.findViewById(R.id.btn_back));
        assertTrue(local.isFinishing());

        // Back in my music the song is listed; a muted user cannot start it.
        RecyclerView mineList = mine.findViewById(R.id.refreshView);
        // The song saved on the local screen now shows in my music.
        assertEquals(1, mineList.getAdapter().getItemCount());
        // With the room's voice muted, a tap on the song must only toast and leave playback off.
        RoomDataCenter.getInstance().setMuteVoice(true);
        tap(item(mineList, R.id.layoutMusic));
        ShadowLooper.idleMainLooper();
        assertEquals("您已被静音!", ShadowToast.getTextOfLatestToast());
        assertFalse(RoomDataCenter.getInstance().getMIsPlaying());

        RoomDataCenter.getInstance().setMuteVoice(false);
        tap(item(mineList, R.id.layoutMusic));
        // Three seconds of looper time let the song start and play.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(RoomDataCenter.getInstance().getMIsPlaying());
        assertEquals("晚风", ((TextView) mine.findViewById(R.id.textMusicName)).getText().toString());
        long played = RoomMusicController.getInstance().getMAudioEffectManager().getMusicCurrentPosInMS(0);
        // After 3 seconds of looper time, the effect manager's position must have reached at least
        // 3000 ms.
        assertTrue("the room's audio plays the song", played >= 3000);

        tap(mine.findViewById(R.id.imgStop));
        assertFalse(RoomDataCenter.getInstance().getMIsPlaying());
        assertFalse(mine.findViewById(R.id.imgStop).isSelected());
        // A pause is proved by the position: read now and again after 2 more seconds, it must not
        // move.
        long paused = RoomMusicController.getInstance().getMAudioEffectManager().getMusicCurrentPosInMS(0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(paused, RoomMusicController.getInstance().getMAudioEffectManager().getMusicCurrentPosInMS(0));
    }

    @Test
    public void myMusicListsEachSongWithItsUrl() {
        RoomHost.Host host = Robolectric.buildActivity(RoomHost.Host.class).setup().get();
        MyMusicFragment songs = new MyMusicFragment();
        // commitNow attaches the fragment at once, so requireView has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, songs).commitNow();
        RecyclerView list = songs.requireView().findViewById(R.id.recyclerView);
        assertEquals("音乐1", ((TextView) item(list, R.id.textName)).getText().toString());
        // The row's second text is the song's url, which ends in .mp3.
        assertTrue(((TextView) item(list, R.id.textUser)).getText().toString().endsWith(".mp3"));
    }

    @Test
    public void anchorAudioPanelSetsMicVolumeEarMonitorAndRoomSound() {
        // The room screen sets up its voice room on start.
        com.quavoza.www.room.TRTCVoiceRoomManager.getInstance().init(RoomHost.host());
        RoomDataCenter.getInstance().getController().showAnchorAudioPanel();
        android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Lets the panel's posted work run before its views are read.
        ShadowLooper.idleMainLooper();
        android.widget.SeekBar mic = panel.findViewById(R.id.sb_mic_volume);
        // The mic slider starts at 100.
        assertEquals(100, mic.getProgress());
        // Setting the progress directly fires the slider's listener, which must update the label
        // and the capture volume to 40.
        mic.setProgress(40);
        assertEquals("40", ((TextView) panel.findViewById(R.id.tv_mic_volume)).getText().toString());
        // sharedInstance returns the same cloud the panel configured.
        com.tencent.trtc.TRTCCloud cloud = com.tencent.trtc.TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
        assertEquals(40, cloud.getAudioCaptureVolume());

        // The ear monitor must be on both in the cloud's effect manager and in EarMonitorInstance.
        tap(panel.findViewById(R.id.switch_regurgitation));
        assertTrue(cloud.getAudioEffectManager().isVoiceEarMonitorEnabled());
        assertTrue(com.quavoza.www.room.data.EarMonitorInstance.getInstance().ismEarMonitorOpen());

        // Muting the room sound sets the data center's flag and also mutes all remote audio in the
        // cloud.
        tap(panel.findViewById(R.id.switch_mute_room));
        assertTrue(RoomDataCenter.getInstance().isMuteAllRemoteAudio());
        assertTrue(cloud.isAllRemoteAudioMuted());
        tap(panel.findViewById(R.id.tv_back));
        // The back button dismisses the panel.
        assertFalse(panel.isShowing());
    }
}

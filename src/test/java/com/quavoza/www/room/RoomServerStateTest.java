/*
 * Checks what the room screen shows from the dev server's state: the room number and headcount,
 * seat mute and lock set from the seat menu, the background music list and its upload, and the PK
 * state asked for on returning to a room. Each test logs users in, opens a room through the
 * owner's open-room route to get its number, enters it as the last user logged in, and acts
 * through taps or direct server posts. menuItem lays out the seat popup's list and finds an entry
 * by its text, and seatHead waits until a seat has its entity. Earlier room screens are forgotten
 * before each test so that they do not take this room's updates.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/** What the room's screens show from the server: its number and people, seat locks, its music, its PK state. */
@RunWith(RobolectricTestRunner.class)
public class RoomServerStateTest extends RoomCoreSupport {

    /** The room screens of the suite's earlier tests, never destroyed, would take this room's updates too. */
    @org.junit.Before
    public void forgetEarlierRoomScreens() throws Exception {
        com.quavoza.www.AppProcess.forgetEarlierRoomScreens();
    }

    /** A room opened by owner's own app (the open-room route), which gives it its number. */
    private int openRoom(RespLogin.LoginBean owner) throws Exception {
        // The room's number comes from the reply's data.room_num field.
        return RoomCoreSupport.post(server, owner, "/live/personal_open_room", "").getJSONObject("data").getIntValue("room_num");
    }

    /** The head of a seat once the room's seat list has reached it. */
    private static View seatHead(RoomActivity room, int seat) throws InterruptedException {
        com.quavoza.www.ui.room.RoomDefaultSeatView view = room.findViewById(seat);
        // The seat's entity is set only once the room's seat list has reached that seat; until
        // then a tap on it would have nothing to act on.
        assertNotNull("the seat list arrives", RoomCoreSupport.eventually(() -> view.getSeatEntity()));
        return view.findViewById(R.id.img_head);
    }

    /** The entry of the seat's menu (the popup a manager's tap opens) with this text. */
    private static View menuItem(String text) throws InterruptedException {
        // Idling lets the menu popup that the preceding tap opened become the latest one.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler);
        // A fixed 1080 by 1920 layout makes the RecyclerView create its rows, since it has no
        // children before layout.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, 1920);
        // Without this pause the app's click throttle would drop the tap on the entry that follows
        // the tap on the seat.
        Thread.sleep(600); // the app's real-clock click throttle
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // Rows are matched on the text of their tv_name view, so an entry whose text is not
            // exact is not found.
            if (text.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        // Fails the test with the missing entry's text.
        throw new AssertionError("no menu entry " + text);
    }

    @Test
    public void theTopBarShowsTheRoomsNumberAndThePeopleInIt() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000301");
        int num = openRoom(owner);
        // The owner's in_room post puts him in the room, so with the entering user the room holds
        // 2.
        RoomCoreSupport.post(server, owner, "/live/in_room", "room_num=" + num);
        RoomCoreSupport.login(server, "13800000302");
        RoomActivity room = RoomCoreSupport.enter(num);
        // The top bar shows the number prefixed with "ID:".
        assertEquals("ID:" + num, ((TextView) room.findViewById(R.id.tv_roomid)).getText().toString());
        TextView people = room.findViewById(R.id.tv_room_number);
        assertNotNull(RoomCoreSupport.eventually(() -> "2".equals(people.getText().toString()) ? true : null));
    }

    @Test
    public void theOwnerMutesAGuestsSeatFromItsMenuAndOpensItAgain() throws Exception {
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000308");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000309");
        int num = openRoom(owner);
        RoomActivity room = RoomCoreSupport.enter(num);
        // The guest takes seat 2 through his own server call, so the owner's screen learns of it
        // through updates.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, guest, "/seat/up_seat", "room_num=" + num + "&seat_num=2").getIntValue("code"));
        // The mute icon belongs to seat 2's view and is checked for visibility.
        View seat = room.findViewById(R.id.seatView2), mute = seat.findViewById(R.id.iv_mute);
        assertNotNull(RoomCoreSupport.eventually(() -> guest.user_info.getNickname().equals(
                ((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));

        // The owner's tap on an occupied seat opens its menu, and each menuItem call waits for
        // that popup.
        tap(seat.findViewById(R.id.img_head));
        tap(menuItem("设为闭麦位"));
        assertNotNull("the seat shows muted", RoomCoreSupport.eventually(() -> mute.getVisibility() == View.VISIBLE ? true : null));
        // Without this pause the click throttle would drop the second tap on the seat.
        Thread.sleep(600); // the app's real-clock click throttle
        tap(seat.findViewById(R.id.img_head));
        tap(menuItem("设为开麦位"));
        // Opening the seat again hides the mute icon.
        assertNotNull("and open again", RoomCoreSupport.eventually(() -> mute.getVisibility() == View.GONE ? true : null));
    }

    @Test
    public void theOwnerLocksAFreeSeatFromItsMenuAndNoGuestCanTakeItUntilItOpens() throws Exception {
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000304");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000303");
        int num = openRoom(owner);
        RoomActivity room = RoomCoreSupport.enter(num);
        // The room's seat list at entry reaches its free seats.
        View seat = seatHead(room, R.id.seatView3);

        tap(seat);
        tap(menuItem("锁麦"));
        // The seats array may be missing before the first change, so it is null-checked before
        // seat 3's status is compared with 2.
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get(String.valueOf(num)).getJSONArray("seats") != null
                && server.rooms.get(String.valueOf(num)).getJSONArray("seats").getJSONObject(3).getIntValue("status") == 2 ? true : null));
        // The guest's up_seat on the locked seat is refused by the server with a message.
        JSONObject refused = RoomCoreSupport.post(server, guest, "/seat/up_seat", "room_num=" + num + "&seat_num=3");
        assertTrue(refused.getIntValue("code") != DevServer.SUCCESS);
        assertEquals("该麦位已锁定", refused.getString("message"));

        // The locked seat reaches the room's screen: its menu now offers to unlock it.
        Thread.sleep(600); // the app's real-clock click throttle
        ShadowLooper.idleMainLooper();
        tap(seat);
        tap(menuItem("解锁"));
        // After the unlock, seat 3's status on the server is back to 0 and the guest's up_seat
        // succeeds.
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get(String.valueOf(num)).getJSONArray("seats")
                .getJSONObject(3).getIntValue("status") == 0 ? true : null));
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, guest, "/seat/up_seat", "room_num=" + num + "&seat_num=3").getIntValue("code"));
    }

    @Test
    public void aGuestTappingALockedSeatIsRefused() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000306");
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000307");
        int num = openRoom(owner);
        // The owner locks seat 3 from his app; the guest, mic allowed, taps it in his.
        RoomCoreSupport.post(server, owner, "/seat/seat_block", "room_num=" + num + "&seat_num=3&type=1");
        // With the microphone permitted, a refused tap can only be due to the lock.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(num);
        View seat = seatHead(room, R.id.seatView3);
        tap(seat);
        assertNotNull(RoomCoreSupport.eventually(() -> ShadowToast.showedToast("座位已锁定~") ? true : null));
        // The refusal happens in the app: no up_seat call carrying the guest's uid reached the
        // server.
        assertTrue(server.calls.stream().noneMatch(c -> c.route.equals("/seat/up_seat") && guest.user_info.getId().equals(c.uid)));
    }

    @Test
    public void theMusicButtonListsTheSongsUploadedToTheRoomsAddress() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000305");
        int num = openRoom(owner);
        RoomActivity room = RoomCoreSupport.enter(num);
        // The owner takes seat 1 (the seat menu's move, sent by the owner's app).
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, owner, "/seat/up_seat", "room_num=" + num + "&seat_num=1").getIntValue("code"));
        View music = room.findViewById(R.id.iv_music);
        assertNotNull("on seat 1 the owner gets the music button",
                RoomCoreSupport.eventually(() -> music.getVisibility() == View.VISIBLE ? true : null));

        tap(music);
        // The music dialog is found by tag and used once its Dialog exists.
        DialogFragment dialog = RoomCoreSupport.eventually(() -> {
            DialogFragment d = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMusicDialog");
            return d != null && d.getDialog() != null ? d : null;
        });
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler);
        assertNotNull(RoomCoreSupport.eventually(() -> server.calls.stream().anyMatch(c -> c.route.equals("/live/BackgroundMusic/list")) ? true : null));
        ShadowLooper.idleMainLooper();
        // Idling applies the list reply, which holds no songs in a new room.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // The upload button shows the room's upload address; a song sent there (from a browser) joins the list.
        tap(dialog.getDialog().findViewById(R.id.tv_upload));
        // The upload button opens a popup whose tv_url holds the room's upload address.
        TextView address = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_url);
        assertNotNull(RoomCoreSupport.eventually(() -> address.getText().length() > 0 ? true : null));
        // Name and singer go as UTF-8 query parameters on the address shown.
        HttpURLConnection upload = (HttpURLConnection) new URL(address.getText() + "?name=" + URLEncoder.encode("晚风", "UTF-8")
                + "&singer=" + URLEncoder.encode("小林", "UTF-8")).openConnection();
        // Output enabled makes HttpURLConnection send a POST once the output stream is taken; the
        // body is 2048 zero bytes declared as audio/mpeg.
        upload.setDoOutput(true);
        upload.setRequestProperty("Content-Type", "audio/mpeg");
        upload.getOutputStream().write(new byte[2048]);
        assertEquals(200, upload.getResponseCode());
        // Dismissed before reopening, so the next dialog loads the list again.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();

        // Without this pause the click throttle would drop the second tap on the music button.
        Thread.sleep(600); // the app's real-clock click throttle
        tap(music);
        // The lookup waits for a dialog other than the dismissed one, since the tag alone could
        // still match the old fragment.
        DialogFragment again = RoomCoreSupport.eventually(() -> {
            DialogFragment d = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMusicDialog");
            return d != null && d != dialog && d.getDialog() != null ? d : null;
        });
        RecyclerView songs = again.getDialog().findViewById(R.id.recycler);
        assertNotNull(RoomCoreSupport.eventually(() -> songs.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) songs.getAdapter()).getData().size() == 1 ? true : null));
        // Laid out so the list creates its first row for the name check.
        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        songs.layout(0, 0, 1080, 1920);
        assertEquals("晚风", ((TextView) songs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void backInARoomWithoutAPkItsStateIsAskedWithoutAnError() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000306");
        RoomCoreSupport.login(server, "13800000307");
        int num = openRoom(owner);
        RoomActivity room = RoomCoreSupport.enter(num);
        // Back puts the room in the mini window; opened again, it asks the server for its PK state.
        room.onBackPressed();
        assertTrue(room.isFinishing());
        // Back with the room kept in the mini window leaves isPKRoom at "1".
        assertEquals("1", SpUtil.getInstance().getStringValue("isPKRoom"));
        RoomCoreSupport.enter(num);
        // Entering again asks the server for the room's PK state.
        assertNotNull(RoomCoreSupport.eventually(() -> server.calls.stream().anyMatch(c -> c.route.equals("/live/cross/pk/queryRoomPKState")) ? true : null));
        // A room without a PK sets isPKRoom back to "0".
        assertNotNull(RoomCoreSupport.eventually(() -> "0".equals(SpUtil.getInstance().getStringValue("isPKRoom")) ? true : null));
        // The latest toast may be absent; either way it must not be a server error.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("服务器错误"));
    }

    @Test
    public void afterASecondSongIsDownloadedNextPlaysTheFirst() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000310");
        int num = openRoom(owner);
        // Two songs sent to the room's upload address (from a browser), 晚风 first.
        for (String name : new String[]{"晚风", "夜曲"}) {
            // Songs are sent straight to the room's upload path on the dev server, 晚风 first, so it
            // is first in the list.
            HttpURLConnection upload = (HttpURLConnection) new URL(server.url() + "/music/upload/" + num + "?name="
                    + URLEncoder.encode(name, "UTF-8")).openConnection();
            upload.setDoOutput(true);
            upload.setRequestProperty("Content-Type", "audio/mpeg");
            upload.getOutputStream().write(new byte[2048]);
            assertEquals(200, upload.getResponseCode());
        }
        // The audio read permission is granted before entering, so playing downloaded songs is not
        // refused.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(num);
        // Taking seat 1 gives the owner the music button.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, owner, "/seat/up_seat", "room_num=" + num + "&seat_num=1").getIntValue("code"));
        View music = room.findViewById(R.id.iv_music);
        assertNotNull(RoomCoreSupport.eventually(() -> music.getVisibility() == View.VISIBLE ? true : null));
        tap(music);
        DialogFragment dialog = RoomCoreSupport.eventually(() -> {
            DialogFragment d = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMusicDialog");
            return d != null && d.getDialog() != null ? d : null;
        });
        RecyclerView songs = dialog.getDialog().findViewById(R.id.recycler);
        assertNotNull(RoomCoreSupport.eventually(() -> songs.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) songs.getAdapter()).getData().size() == 2 ? true : null));
        TextView playing = dialog.getDialog().findViewById(R.id.tv_music_name);

        // A tap on a song not yet on the phone downloads it, and the downloaded song plays.
        for (int row = 0; row < 2; row++) {
            String name = row == 0 ? "晚风" : "夜曲";
            // The list is laid out before each tap so the row exists, and again while waiting
            // because the download may rebind it.
            songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            songs.layout(0, 0, 1080, 1920);
            tap(songs.getChildAt(row));
            assertNotNull(name + " plays", RoomCoreSupport.eventually(() -> {
                songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                songs.layout(0, 0, 1080, 1920);
                return name.equals(playing.getText().toString()) ? true : null;
            }));
        }
        // Next goes on to the other song of the two.
        tap(dialog.getDialog().findViewById(R.id.imgNext));
        assertEquals("晚风", playing.getText().toString());
        // Stopping pauses the process-wide music state so it does not play into later tests.
        tap(dialog.getDialog().findViewById(R.id.imgStop)); // paused, so the process-wide music state does not play into later tests
    }
}

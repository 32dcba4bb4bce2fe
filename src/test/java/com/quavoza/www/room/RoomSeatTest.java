/*
 * Drives a room screen under Robolectric against the in-process dev server, covering how seats are
 * taken and left, the seat queue of rooms that set mic_mode, seat invitations, a seat's charm
 * record and the owner's card actions on a seated guest. Each test logs users in on the server,
 * creates the room, opens a RoomActivity for the last user logged in, then taps views and checks
 * the screen, RoomDataCenter, the server's recorded calls and its room state. The helpers read
 * seat holders from the IM group attributes and find the queue popup and its first row. Several
 * tests close dialogs or unregister listeners at the end because that state is process-wide and
 * would reach later tests.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.model.impl.room.impl.TXRoomService;
import com.quavoza.www.ui.room.RoomDefaultSeatView;
import com.quavoza.www.ui.room.UserInfoDialogV2;
import com.quavoza.www.ui.room.adapter.RoomPaimaiListAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Seats: a tap on a free seat takes it (the server's seat list comes through the IM); the action bar's mic button
 * leaves it and takes one; the seat queue of a room that asks for seats.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatTest extends RoomCoreSupport {
    @Test
    public void tapAFreeSeatToTakeItThenLeave() throws Exception {
        // The last login is the user the room screen runs as, so the owner logs in first and "me"
        // second.
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000061");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000062");
        RoomCoreSupport.room(server, "8006", owner.user_info.getId());
        // Granted before entering, so taking a seat can open the microphone without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8006);

        // seatView3 is the view for seat number 3, which the up_seat call below must carry as
        // seat_num.
        RoomDefaultSeatView seat = room.findViewById(R.id.seatView3);
        tap(seat.findViewById(R.id.img_head));
        // Each condition yields true or null rather than false, because the result of eventually
        // is checked with assertNotNull and a non-null value is what ends the wait.
        assertNotNull("the seat shows me", RoomCoreSupport.eventually(() ->
                me.user_info.getNickname().equals(((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));
        assertTrue(RoomDataCenter.getInstance().isMeOnSeat());
        // Takes the first up_seat call the server recorded, so a later retry of the same route
        // would not change this check.
        assertEquals("3", server.calls.stream().filter(c -> c.route.equals("/seat/up_seat")).findFirst().get().params.get("seat_num"));
        // The seat list comes back once: the mic stays closed (the user opens it), the room is not entered again.
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        // Taking a seat must not open the local microphone, so audio stays muted until the user
        // opens it.
        assertTrue(RoomDataCenter.getInstance().getMuteLocalAudio());
        assertEquals(1, server.calls.stream().filter(c -> c.route.equals("/live/send_in_room_effect")).count());

        // The action bar's mic button leaves the seat: it frees in the room's group attributes.
        View mic = room.findViewById(R.id.actionbar).findViewById(R.id.btn_mic);
        // On a seat, the mic button leaves it rather than toggling the microphone.
        tap(mic);
        assertNotNull("the seat is free again", RoomCoreSupport.eventually(() ->
                !RoomDataCenter.getInstance().isMeOnSeat() ? true : null));
        // A freed seat shows an empty name, not the previous holder's.
        assertEquals("", ((TextView) seat.findViewById(R.id.tv_name)).getText().toString());
        // Reads seat 3 from the room's IM group attributes; null means the seat record holds no
        // user.
        assertNull(seatHolder("8006", 3));
        // Off a seat the same button takes one: the first free one the server gives.
        tap(mic);
        // The second tap, now off a seat, asks the server for a seat instead of naming one.
        assertNotNull(RoomCoreSupport.eventually(() -> RoomDataCenter.getInstance().isMeOnSeat() ? true : null));
        // The server gave seat 1 because seats 1 to 3 are all free at this point and it picks the
        // lowest.
        assertEquals(me.user_info.getId(), seatHolder("8006", 1));
    }

    @Test
    public void onASeatAnotherRoomIsEnteredOnlyAfterTheUserConfirmsTheSwitch() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000065");
        RoomCoreSupport.login(server, "13800000066");
        RoomCoreSupport.room(server, "8016", owner.user_info.getId());
        RoomCoreSupport.room(server, "8017", owner.user_info.getId());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8016);
        // Taking seat 3 first is what makes the later room switch ask for confirmation.
        tap(room.findViewById(R.id.seatView3).findViewById(R.id.img_head));
        assertNotNull(RoomCoreSupport.eventually(() -> RoomDataCenter.getInstance().isMeOnSeat() ? true : null));

        // From the home list, another room: the app asks first; cancel keeps the seat and the room.
        Navigator.navToJoinLiveChatRoom(room, 8017, "10", "");
        // Idling the main looper lets the dialog show before it is read as the latest one.
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确定切换", ((TextView) ask.findViewById(R.id.btnConfirm)).getText().toString());
        tap(ask.findViewById(R.id.btnCancel));
        // Cancel must close the dialog and leave both the room id and the seat as they were.
        assertFalse(ask.isShowing());
        assertEquals("8016", RoomDataCenter.getInstance().getRoomId());
        assertTrue(RoomDataCenter.getInstance().isMeOnSeat());

        // The same navigation again, this time confirmed, so a fresh dialog is taken from the
        // latest one.
        Navigator.navToJoinLiveChatRoom(room, 8017, "10", "");
        ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Confirming starts a new RoomActivity, and only then does RoomDataCenter carry the new
        // room's number.
        RoomCoreSupport.started(room, RoomActivity.class);
        assertEquals("8017", RoomDataCenter.getInstance().getRoomId());
        // Leaving the old room is done on the server too, which empties its online list.
        assertNotNull("the old room is left on the server", RoomCoreSupport.eventually(() ->
                server.rooms.get("8016").getJSONArray("online").isEmpty() ? true : null));
    }

    /** The user on that seat of the room, as its IM group attributes hold it (null: free). */
    private static String seatHolder(String room, int seat) {
        // A one-element array, because the anonymous callback may only write to effectively final
        // locals. The value is read right after the call, so it holds the holder only when the
        // callback has run by then.
        String[] user = {null};
        V2TIMManager.getGroupManager().getGroupAttributes(room, null, new V2TIMValueCallback<java.util.Map<String, String>>() {
            @Override
            public void onSuccess(java.util.Map<String, String> attrs) {
                // The seat's attribute key is "seat" plus its number, for example "seat3", and its
                // value is a JSON object whose user field names the holder.
                user[0] = JSON.parseObject(attrs.get("seat" + seat)).getString("user");
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return user[0];
    }

    /** The seat queue dialog the room shows, once its list holds that many applications. */
    private static View queue(int applications) throws InterruptedException {
        // queue(0) waits for an open queue with no applications, queue(1) for one holding a single
        // application.
        return RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Skips any other popup: only the queue's content has a tv_up_seat button, and the
            // popup must be showing.
            if (w == null || !w.isShowing() || w.getContentView().findViewById(R.id.tv_up_seat) == null) return null;
            RecyclerView rows = w.getContentView().findViewById(R.id.recycler);
            // The count comes from the adapter's data, so it matches as soon as the list is
            // loaded, before any rows are laid out.
            return ((RoomPaimaiListAdapter) rows.getAdapter()).getData().size() == applications ? w.getContentView() : null;
        });
    }

    /** The queue's first row, laid out as the dialog shows it. */
    private static View row(View queue) {
        // The rows are the RecyclerView's laid-out children, so it must be made usable before
        // child 0 exists.
        RecyclerView rows = queue.findViewById(R.id.recycler);
        UserInput.assertUsable(rows);
        return rows.getChildAt(0);
    }

    @Test
    public void inARoomThatAsksForSeatsAGuestQueuesFromTheMicButton() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000063");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000064");
        // Setting mic_mode to 1 makes the mic button open the seat queue instead of taking a seat
        // directly.
        RoomCoreSupport.room(server, "8010", owner.user_info.getId()).put("mic_mode", 1);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8010);

        // The mic button opens the queue, which starts empty, and its own apply button sends the
        // application.
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.btn_mic));
        tap(queue(0).findViewById(R.id.tv_up_seat));
        // Waiting for the list to reach one entry shows that the application reached the server
        // and came back.
        View list = queue(1);
        assertEquals("已申请上麦", ShadowToast.getTextOfLatestToast());
        // His own application: he may take it back, not apply again; no seat is taken.
        View row = row(list);
        assertEquals(me.user_info.getNickname(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tv_up_seat).getVisibility());
        // Applying only queues the user; no seat is taken until someone seats him.
        assertFalse(RoomDataCenter.getInstance().isMeOnSeat());
    }

    @Test
    public void theOwnerSeatsAGuestFromTheSeatQueue() throws Exception {
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000065");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000066");
        RoomCoreSupport.room(server, "8011", owner.user_info.getId()).put("mic_mode", 1);
        // The owner logged in last, so this screen runs as the owner and the guest acts through
        // direct server calls.
        RoomActivity room = RoomCoreSupport.enter(8011);
        // The guest applies from his app.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, guest, "/live/apply_seat/apply_seat",
                "room_num=8011&type=1&seat_num=-3").getIntValue("code"));

        // The owner opens the queue with btn_queue, whereas a guest reaches it through the mic
        // button.
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.btn_queue));
        View row = row(queue(1));
        assertEquals(guest.user_info.getNickname(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row's own up-seat button seats that applicant, and no seat is chosen here.
        tap(row.findViewById(R.id.tv_up_seat));
        // Seat 1 is the first free seat in this new room, so the seated guest shows there.
        RoomDefaultSeatView seat = room.findViewById(R.id.seatView1);
        assertNotNull("the guest takes the first free seat", RoomCoreSupport.eventually(() ->
                guest.user_info.getNickname().equals(((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));
        // Waits for the toast among all shown ones, since a later microphone permission toast may
        // become the latest.
        assertNotNull(RoomCoreSupport.eventually(() -> ShadowToast.showedToast("已抱上麦") ? true : null)); // a mic permission toast may follow it
        assertEquals(guest.user_info.getId(), seatHolder("8011", 1));
        // Seating an applicant removes his entry from the room's queue on the server.
        assertTrue(server.rooms.get("8011").getJSONArray("seat_queue").isEmpty());
    }

    @Test
    public void theOwnersSeatInvitationReachesOnlyTheInvitedUser() throws Exception {
        RespLogin.LoginBean other = RoomCoreSupport.login(server, "13800000065");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000066");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000067");
        RoomCoreSupport.room(server, "8061", owner.user_info.getId());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // No IM session of an earlier user: the room logs me in and joins.
        V2TIMManager.getInstance().logout(null);
        RoomCoreSupport.enter(8061);

        // The owner's app invites another user to seat 4, then me to seat 3 (the room's signalling).
        V2TIMManager.getInstance().login(owner.user_info.getId(), owner.im_sign, null);
        // The invitation for another user names seat 4; if this app took it, a second up_seat with
        // 4 would be recorded.
        TXRoomService.getInstance().sendInvitation("pickSeat", other.user_info.getId(), "4", null);
        TXRoomService.getInstance().sendInvitation("pickSeat", me.user_info.getId(), "3", null);
        V2TIMManager.getInstance().login(me.user_info.getId(), me.im_sign, null);

        // Only mine reached this app, which takes its seat.
        assertNotNull(RoomCoreSupport.eventually(() ->
                server.calls.stream().anyMatch(c -> c.route.equals("/seat/up_seat")) ? true : null));
        // The pause and idle leave time for a wrongly received second invitation to produce its
        // own call before the list is compared.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.List.of("3"), server.calls.stream().filter(c -> c.route.equals("/seat/up_seat"))
                .map(c -> c.params.get("seat_num")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void aSeatsCharmOpensItsGiversMostFirst() throws Exception {
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000096");
        RespLogin.LoginBean small = RoomCoreSupport.login(server, "13800000097");
        RespLogin.LoginBean big = RoomCoreSupport.login(server, "13800000098");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000095");
        // charm_show set to 1 makes the seats show their charm values.
        RoomCoreSupport.room(server, "8010", owner.user_info.getId()).put("charm_show", 1);
        String rose = RoomCoreSupport.rose(server);
        // Each giver gets a diamond balance so the gift posts below can be paid.
        server.wallets.get(small.user_info.getId()).put("diamond", 10);
        server.wallets.get(big.user_info.getId()).put("diamond", 30);
        RoomActivity room = RoomCoreSupport.enter(8010);
        // The guest takes seat 2; two users give him roses from their apps.
        RoomCoreSupport.post(server, guest, "/seat/up_seat", "room_num=8010&seat_num=2");
        RoomCoreSupport.post(server, small, "/user/send_room_gift", "to_uid=" + guest.user_info.getId() + "&gift_id=" + rose + "&quantity=1&room_num=8010");
        RoomCoreSupport.post(server, big, "/user/send_room_gift", "to_uid=" + guest.user_info.getId() + "&gift_id=" + rose + "&quantity=3&room_num=8010");
        RoomDefaultSeatView seat = room.findViewById(R.id.seatView2);
        TextView charm = seat.findViewById(R.id.tv_charm);
        // One rose plus three roses add up to 40, so each rose counts 10 and the big giver's three
        // count 30.
        assertNotNull(RoomCoreSupport.eventually(() -> "40".equals(charm.getText().toString()) ? true : null));

        // A tap on the seat's charm lists its givers, most first.
        tap(charm);
        // The charm record is the popup that shows after the tap.
        View record = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w.getContentView() : null;
        });
        RecyclerView rows = record.findViewById(R.id.rv_record);
        // Two givers give two rows, in the order the screen shows them.
        assertNotNull(RoomCoreSupport.eventually(() -> rows.getChildCount() == 2 ? true : null));
        // The first row is the giver of 30, ahead of the one who gave 10.
        assertEquals(big.user_info.getNickname(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(small.user_info.getNickname(), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theOwnerTapsASeatedGuestAndTakesHimOffFromHisCard() throws Exception {
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "13800000092");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000091");
        RoomCoreSupport.room(server, "8009", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8009);
        // The guest takes seat 2 from his own app: the seat shows him here.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, guest, "/seat/up_seat",
                "room_num=8009&seat_num=2").getIntValue("code"));
        RoomDefaultSeatView seat = room.findViewById(R.id.seatView2);
        String name = guest.user_info.getNickname();
        assertNotNull(RoomCoreSupport.eventually(() ->
                name.equals(((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));

        // The owner's tap on the seat offers its menu; its last entry opens the user's card.
        tap(seat.findViewById(R.id.img_head));
        // Idling lets the seat menu popup show before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler);
        // The menu's rows exist only after the RecyclerView is laid out.
        UserInput.assertUsable(menu);
        // Without this pause the app's click throttle would drop the tap that follows the one on
        // the seat.
        Thread.sleep(600); // the app's real-clock click throttle
        tap(menu.getChildAt(menu.getChildCount() - 1));
        // The card is a dialog fragment found by its tag once it is added.
        UserInfoDialogV2 card = RoomCoreSupport.eventually(() ->
                (UserInfoDialogV2) room.getSupportFragmentManager().findFragmentByTag("UserInfoDialog"));
        TextView down = card.getDialog().findViewById(R.id.tv_down_seat);
        // The card shows its take-off text only after it has loaded the guest's seat state.
        assertNotNull(RoomCoreSupport.eventually(() -> "抱ta下麦".equals(down.getText().toString()) ? true : null));
        tap(down);
        // The seat frees when the guest is taken off, so its name becomes empty.
        assertNotNull("the seat is free again", RoomCoreSupport.eventually(() ->
                ((TextView) seat.findViewById(R.id.tv_name)).getText().toString().isEmpty() ? true : null));
        // The card reloads after the action and now offers to seat him again.
        assertNotNull("the card reloads", RoomCoreSupport.eventually(() -> "抱ta上麦".equals(down.getText().toString()) ? true : null));

        // The card's private message opens the room's messages on the talk with him; back returns to the list.
        tap(card.getDialog().findViewById(R.id.ll_to_chat));
        com.quavoza.www.room.widget.dialog.RoomMessageDialog messages = RoomCoreSupport.eventually(() ->
                (com.quavoza.www.room.widget.dialog.RoomMessageDialog) room.getSupportFragmentManager().findFragmentByTag("RoomMessageDialog"));
        // Waits until the fragment has a view, then takes its follow button.
        View follow = RoomCoreSupport.eventually(() -> messages.getView() != null ? messages.requireView().findViewById(R.id.tv_attention) : null);
        // Advances the main looper past the delayed open of the talk, which a plain idle would not
        // reach.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // the dialog opens the talk half a second after it shows
        assertNotNull(RoomCoreSupport.eventually(() -> follow.getVisibility() == View.VISIBLE ? true : null));
        // The talk asks the server for its message elf: he has none, and no error shows.
        assertNotNull(RoomCoreSupport.eventually(() -> server.calls.stream().anyMatch(c -> c.route.equals("/user/query_chat_info")
                && guest.user_info.getId().equals(c.params.get("toUid"))) ? true : null));
        // The pause and idle let the chat-info reply be applied before its result is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // With no message elf in the reply, the elf head stays hidden.
        assertEquals(View.GONE, messages.requireView().findViewById(R.id.iv_elf_head).getVisibility());
        // String.valueOf turns an absent toast into "null", so the check does not fail on null.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("接口不存在"));
        UserInput.assertUsable(follow);
        UserInput.assertUsable(messages.requireView().findViewById(R.id.page_title_right_icon));
        // Back leaves the talk for the message list, which hides the talk's follow button.
        tap(messages.requireView().findViewById(R.id.iv_back));
        assertEquals(View.GONE, follow.getVisibility());
        messages.dismiss(); // closed, so the open talk does not stay on the process-wide IM into later tests
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aGuestQueuedAheadOfAnotherIsNotOfferedToApplyAgain() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000063");
        RespLogin.LoginBean other = RoomCoreSupport.login(server, "13800000065");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000064");
        // mic_mode 1 again, so the mic button opens the queue.
        RoomCoreSupport.room(server, "8012", owner.user_info.getId()).put("mic_mode", 1);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = RoomCoreSupport.enter(8012);
        View mic = room.findViewById(R.id.actionbar).findViewById(R.id.btn_mic);
        tap(mic);
        tap(queue(0).findViewById(R.id.tv_up_seat));
        // His application is in the list before the other guest applies.
        queue(1);
        // Another guest applies after him, so his own application is no longer the last row.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, other, "/live/apply_seat/apply_seat",
                "room_num=8012&type=1&seat_num=-3").getIntValue("code"));

        // Without this pause the click throttle would drop this second tap on the mic button.
        Thread.sleep(600); // the app's real-clock click throttle
        tap(mic);
        View list = queue(2);
        // His application stays first, since it was made first.
        assertEquals(me.user_info.getNickname(), ((TextView) row(list).findViewById(R.id.tv_name)).getText().toString());
        // The sheet's own apply button (each row has one of that id too) stays hidden.
        android.view.ViewGroup sheet = (android.view.ViewGroup) list.findViewById(R.id.recycler).getParent();
        View apply = null;
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getId() == R.id.tv_up_seat) apply = sheet.getChildAt(i);
        }
        // The apply button stays hidden because he already has an application, even though it is
        // not the last row.
        assertEquals(View.GONE, apply.getVisibility());
    }

    @Test
    public void aStageChangeRaisesTheStageByOneWithTwoSeatListeners() throws Exception {
        // The listeners are dynamic proxies: equals and hashCode use identity so the observer can
        // register and remove them, and every other call returns Kotlin's Unit and does nothing.
        java.lang.reflect.InvocationHandler quiet = (p, m, a) -> m.getName().equals("equals") ? p == a[0]
                : m.getName().equals("hashCode") ? System.identityHashCode(p) : kotlin.Unit.INSTANCE;
        com.quavoza.www.room.observer.RoomSeatDataListener[] seats = new com.quavoza.www.room.observer.RoomSeatDataListener[2];
        for (int i = 0; i < 2; i++) {
            seats[i] = (com.quavoza.www.room.observer.RoomSeatDataListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{com.quavoza.www.room.observer.RoomSeatDataListener.class}, quiet);
            // The second argument true registers the listener; false below removes it.
            com.quavoza.www.room.observer.RoomDataObserver.INSTANCE.registerRoomSeatDataListener(seats[i], true);
        }
        // A new StageBean is set first so the change starts from a fresh stage.
        RoomDataCenter.getInstance().setStage(new com.quavoza.www.net.bean.StageBean());
        // runBlocking runs the suspend function from Java: the lambda's second parameter is the
        // coroutine's continuation, passed on as the suspend function's hidden last argument.
        kotlinx.coroutines.BuildersKt.<Object>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> com.quavoza.www.room.controller.StageChangeNotifierKt.notifyStageChange(done));
        // The listeners are removed from the process-wide observer so they do not take updates in
        // later tests.
        for (com.quavoza.www.room.observer.RoomSeatDataListener seat : seats) {
            com.quavoza.www.room.observer.RoomDataObserver.INSTANCE.registerRoomSeatDataListener(seat, false);
        }
        // With two listeners registered, a raise made once per listener would leave a value other
        // than 2.
        assertEquals(2, RoomDataCenter.getInstance().getStage().stage);
    }
}

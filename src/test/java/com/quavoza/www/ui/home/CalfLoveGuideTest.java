/*
 * Drives the calf-love voice matching flow through real screens against a local DevServer under
 * Robolectric. Setup opens a room as one account, then logs in a second account as the test's own
 * user, so the guide lists the first account as its only voice card. Tests reach the guide either
 * through the home recommend page's floating thumb or by starting the call screen directly. They
 * tap through confirm dialogs found by fragment tag and read started screens from the application
 * shadow through started(). Diamond balances are set in the server's wallet map to switch between
 * a refused match and a paid one, and the tests then check the balance and order records.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.eventbus.EventShowCalfLoveThumb;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.RoomActivity;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.activity.CalfLoveActivity;
import com.quavoza.www.ui.activity.CalfLoveHistoryActivity;
import com.quavoza.www.ui.activity.CalfLoveMatchingActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.fragment.HomeRecommendFragment;
import com.quavoza.www.ui.fragment.HomeTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalfLoveGuideTest {

    /**
     * Started fresh for each test and stopped in tearDown; its users, wallets, rooms and orders
     * are the maps the assertions read.
     */
    private DevServer server;
    /**
     * Id returned by the second login, which is the account whose wallet is charged.
     */
    private String me;
    /**
     * Number of the room the first account opened; only the room test joins it.
     */
    private String roomNum;

    @Before
    public void setUp() throws Exception {
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom(); // its requests dropped: they would answer into this test
        server = HomeTestSupport.startServer();
        // The first account only opens the room; the later login replaces it as the acting user.
        HomeTestSupport.login(server, "13900000061");
        roomNum = HomeTestSupport.openRoom("夜聊");
        me = HomeTestSupport.login(server, "13900000062");
        // Granted on the application shadow so permission checks inside the call and room flows
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Runs again after the test because the room test joins a room that would otherwise still
        // be held when the next test starts.
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom();
        server.stop();
    }

    /**
     * Builds a new MainActivity on each call, takes the first fragment of its manager as the home
     * tab, and searches the tab's child fragments for the recommend page, failing the test if none
     * is there.
     */
    private static HomeRecommendFragment recommend() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTabFragment home = (HomeTabFragment) main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment) return (HomeRecommendFragment) f;
        }
        throw new AssertionError("no recommend page");
    }

    /** A tap on the floating thumb, as a finger gives it (the thumb takes touches, not clicks). */
    private static void touch(View view) {
        // The down and up events share one down time, land at point (5, 5) and are 50 ms apart,
        // which the thumb's touch handling reads as a tap rather than a drag.
        UserInput.assertUsable(view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Opens the guide as the home thumb does. */
    private static DialogFragment guide(HomeRecommendFragment page) {
        // The thumb comes with this event; nothing in the tree posts it but the guide's own dismissal.
        EventBus.getDefault().post(new EventShowCalfLoveThumb());
        touch(page.requireView().findViewById(R.id.view_calf_love_float_thumb));
        // The guide is a child dialog of the recommend page, not of the activity.
        return dialog(page, "CalfLoveGuideDialog");
    }

    /**
     * Pending commits are run first so that a dialog shown by a tap is in the manager; the result
     * is null when no fragment carries the tag.
     */
    private static DialogFragment dialog(Fragment host, String tag) {
        host.getChildFragmentManager().executePendingTransactions();
        // The dialog shows once the main thread has drawn it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Same lookup for dialogs the activity hosts, such as the low-balance notice and the dialogs
     * of the call and matching screens.
     */
    private static DialogFragment dialog(androidx.fragment.app.FragmentActivity host, String tag) {
        host.getSupportFragmentManager().executePendingTransactions();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Intent of the last calf-love screen that started() returned, kept so a test can build that
     * screen with its extras.
     */
    private static Intent last;

    /** The next calf-love screen started (others the home screen starts are passed over): class|order id. */
    private static String started() {
        Intent next;
        // Drains the queue of started activities, so intents from other screens are consumed and
        // lost. For example, a card tap that starts CalfLoveActivity without an id yields
        // "...CalfLoveActivity|null".
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().contains(".CalfLove")) {
                last = next;
                return next.getComponent().getClassName() + "|" + next.getStringExtra("id");
            }
        }
        return null;
    }

    @Test
    public void theGuideFromTheHomeThumbListsVoicesAndStartsAPaidMatch() {
        HomeRecommendFragment page = recommend();
        DialogFragment guide = guide(page);
        assertNotNull(guide);
        // The thumb leaves while the guide is up.
        assertNull(page.requireView().findViewById(R.id.view_calf_love_float_thumb));

        // One voice card (the other user) and the discounted price.
        RecyclerView cards = guide.requireView().findViewById(R.id.rv);
        TextView discount = guide.requireView().findViewById(R.id.tv_discount_status);
        // Both the card list and the discount label load asynchronously, so the wait covers both:
        // 20 diamonds is the price charged, while the call price label shows 30.
        await(() -> cards.getAdapter().getItemCount() == 1 && "20钻石".equals(discount.getText().toString()));
        assertEquals("30钻石", ((TextView) guide.requireView().findViewById(R.id.tv_call_price)).getText().toString());
        tap(HomeTestSupport.rowAt(cards, 0));
        // A voice card opens the call screen without an order id.
        await(() -> (CalfLoveActivity.class.getName() + "|null").equals(started()));

        // Calling asks to confirm the price; without diamonds the match is refused and a recharge offered.
        tap(guide.requireView().findViewById(R.id.btn_call));
        // The price confirmation is a child of the guide, so it is looked up through the guide's
        // manager.
        DialogFragment confirm = dialog(guide, "CalfLoveRemindDialog");
        assertEquals("本次连线需20钻石", ((TextView) confirm.requireView().findViewById(R.id.tv_desc)).getText().toString());
        tap(confirm.requireView().findViewById(R.id.tv_confirm));
        // The refusal reuses the same tag but is hosted by the activity, which is why the lookup
        // switches host.
        await(() -> dialog(page.requireActivity(), "CalfLoveRemindDialog") != null);
        assertEquals("余额不足，请充值", ((TextView) dialog(page.requireActivity(), "CalfLoveRemindDialog")
                .requireView().findViewById(R.id.tv_desc)).getText().toString());

        // With diamonds the price is charged and the matching screen opens on the new order.
        server.wallets.get(me).put("diamond", 50);
        // Second attempt with 50 diamonds: the 20-diamond charge leaves 30, which the assertion
        // two steps on checks.
        tap(guide.requireView().findViewById(R.id.btn_call));
        tap(dialog(guide, "CalfLoveRemindDialog").requireView().findViewById(R.id.tv_confirm));
        // "ooo1" is the id the dev server gives the first calf-love order.
        await(() -> (CalfLoveMatchingActivity.class.getName() + "|ooo1").equals(started()));
        assertEquals(30, server.wallets.get(me).getIntValue("diamond"));
        // The guide closes and the thumb comes back.
        await(() -> page.requireView().findViewById(R.id.view_calf_love_float_thumb) != null);

        // The matching screen: cancelling (after confirming) cancels the order and closes it.
        CalfLoveMatchingActivity matching = Robolectric.buildActivity(CalfLoveMatchingActivity.class, last).setup().get();
        assertEquals("取消匹配", ((TextView) matching.findViewById(R.id.tv_cancel)).getText().toString());
        tap(matching.findViewById(R.id.tv_cancel));
        tap(dialog(matching, "CalfLoveRemindDialog").requireView().findViewById(R.id.tv_confirm));
        // Status 3 is what the server records for the cancelled order; the wait also needs the
        // matching screen to be finishing.
        await(() -> server.calfLoveOrders.get(0).getIntValue("status") == 3 && matching.isFinishing());
    }

    @Test
    public void inARoomTheCallFirstLeavesTheRoom() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts the room join from the main screen; the room screen's intent is then captured
        // from the started-activity queue.
        Navigator.navToJoinLiveChatRoom(main, Integer.parseInt(roomNum), "10", "");
        Intent[] room = {null};
        await(() -> (room[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && RoomActivity.class.getName().equals(room[0].getComponent().getClassName()));
        // Building the room screen from that intent is what actually enters the room, and the next
        // wait confirms it through RoomDataCenter.
        Robolectric.buildActivity(RoomActivity.class, room[0]).setup();
        await(() -> roomNum.equals(RoomDataCenter.getInstance().getRoomId()));
        server.wallets.get(me).put("diamond", 50);

        HomeRecommendFragment page = recommend();
        DialogFragment guide = guide(page);
        // The price view may not exist yet when the guide first appears, so the wait checks for
        // null before reading it.
        await(() -> guide.requireView().findViewById(R.id.tv_call_price) != null
                && "30钻石".equals(((TextView) guide.requireView().findViewById(R.id.tv_call_price)).getText().toString()));
        tap(guide.requireView().findViewById(R.id.btn_call));
        tap(dialog(guide, "CalfLoveRemindDialog").requireView().findViewById(R.id.tv_confirm));
        // Confirming the price while in a room replaces the confirmation with a leave-room prompt
        // under the same tag, so the same lookup finds it.
        DialogFragment leave = dialog(guide, "CalfLoveRemindDialog");
        assertEquals("退出房间才可进行连线", ((TextView) leave.requireView().findViewById(R.id.tv_desc)).getText().toString());
        tap(leave.requireView().findViewById(R.id.tv_confirm));
        await(() -> (CalfLoveMatchingActivity.class.getName() + "|ooo1").equals(started()));
        // The room is left on both sides: the local room id is empty and the server's online list
        // for the room has no members.
        assertEquals("", RoomDataCenter.getInstance().getRoomId());
        assertEquals(0, server.rooms.get(roomNum).getJSONArray("online").size());
        // One call, charged once.
        Thread.sleep(500);
        // After the pause, the looper is drained so any late second order or charge would already
        // show in the counts below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // One order and a balance of 50 - 20 = 30 prove the leave-then-call path charged once.
        assertEquals(1, server.calfLoveOrders.size());
        assertEquals(30, server.wallets.get(me).getIntValue("diamond"));
    }

    @Test
    public void theCallScreenListsVoicesOfTheChosenSexAndStartsAPaidMatch() {
        // Every account except the test's own gets sex 1; the test later treats this as the other
        // user being a boy.
        for (com.alibaba.fastjson.JSONObject u : server.users.values()) {
            if (!me.equals(u.getString("id"))) u.put("sex", 1);
        }
        server.wallets.get(me).put("diamond", 50);
        // An empty argument opens the call screen with no order; its intent is built into the
        // screen by hand.
        Navigator.navToCalfLove(RuntimeEnvironment.getApplication(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CalfLoveActivity screen = Robolectric.buildActivity(CalfLoveActivity.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv);
        await(() -> cards.getAdapter().getItemCount() == 1
                && "30钻石".equals(((TextView) screen.findViewById(R.id.tv_call_price)).getText().toString()));

        // The call history is a tap away: no call was answered yet, so it shows its empty view.
        tap(screen.findViewById(R.id.tv_call_history));
        // The history screen is started from the call screen, so its intent is taken from that
        // activity's shadow.
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalfLoveHistoryActivity.class.getName(), history.getComponent().getClassName());
        CalfLoveHistoryActivity calls = Robolectric.buildActivity(CalfLoveHistoryActivity.class, history).setup().get();
        await(() -> calls.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) calls.findViewById(R.id.rv)).getAdapter().getItemCount());
        // A null latest toast shows that the empty history loaded without any error message.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Calling charges the discounted price and opens the matching screen on the new order.
        tap(screen.findViewById(R.id.btn_call));
        // On the call screen the price confirmation is hosted by the activity itself.
        DialogFragment confirm = dialog(screen, "CalfLoveRemindDialog");
        assertEquals("本次连线需20钻石", ((TextView) confirm.requireView().findViewById(R.id.tv_desc)).getText().toString());
        tap(confirm.requireView().findViewById(R.id.tv_confirm));
        await(() -> (CalfLoveMatchingActivity.class.getName() + "|ooo1").equals(started()));
        assertEquals(30, server.wallets.get(me).getIntValue("diamond"));

        // Asking for girls only (the other user is a boy) empties the cards.
        tap(HomeTestSupport.rowAt(cards, 0).findViewById(R.id.v_bg));
        // Tapping a card's background opens the sex filter dialog.
        DialogFragment sex = dialog(screen, "CalfLoveSexDialogFragment");
        // Choosing female leaves no cards, because the only other user has sex 1.
        tap(sex.requireView().findViewById(R.id.tv_sex_female));
        await(() -> cards.getAdapter().getItemCount() == 0);
    }
}

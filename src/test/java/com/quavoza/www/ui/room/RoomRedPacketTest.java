package com.quavoza.www.ui.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Red packets: the owner gives one from the room's red packet dialog, a visitor grabs it. */
@RunWith(RobolectricTestRunner.class)
public class RoomRedPacketTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomHost.server();
    }

    @After
    public void tearDown() {
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom(); // before the server goes, which its leave requests reach
        server.stop();
    }

    @Test
    public void ownerGivesWithinTheBalanceAndAVisitorGrabsOnceItOpens() throws Exception {
        String owner = RoomHost.login(server, "13900000021");
        // The dialog opens on the server's first red packet: 20 diamonds, 2 grabs of a rose (10 diamonds).
        server.wallets.get(owner).put("diamond", 30);
        RoomBean room = RoomHost.openRoom("红包房");
        RoomHost.Host host = RoomHost.host();
        DialogFragment give = openGive(host);
        RoomHost.eventually(() -> server.calls.stream().anyMatch(c -> c.route.equals("/live/red_packet/config")));
        tap(give.requireView().findViewById(R.id.tv_give));
        RoomHost.eventually(() -> "10".equals(((TextView) give.requireView().findViewById(R.id.tv_dialog_price_diamond)).getText().toString()));
        assertEquals(1, server.redPackets.size());
        assertEquals(10, server.wallets.get(owner).getIntValue("diamond"));

        // The balance no longer covers a second one: refused, nothing given, the balance shown stays.
        tap(give.requireView().findViewById(R.id.tv_give));
        RoomHost.eventually(() -> server.calls.stream().filter(c -> c.route.equals("/live/red_packet/give")).count() == 2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, server.redPackets.size());
        assertEquals(10, server.wallets.get(owner).getIntValue("diamond"));
        assertEquals("10", ((TextView) give.requireView().findViewById(R.id.tv_dialog_price_diamond)).getText().toString());

        // A visitor sees it in the room's red packets; it cannot be grabbed before it opens.
        String guest = RoomHost.login(server, "13900000022");
        RoomHost.enter(room.getRoom_num());
        RoomHost.Host visitor = RoomHost.host();
        RoomDataCenter.getInstance().getController().showRedPacketDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment grab = (DialogFragment) visitor.getSupportFragmentManager().findFragmentByTag("RedPacketDialog");
        View closed = row(grab).findViewById(R.id.iv_gun);
        assertFalse("no grab before it opens", closed.isShown());
        assertTrue(row(grab).findViewById(R.id.con_1).isShown());
        grab.dismiss();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // Opened: the red packets shown anew offer the grab.
        JSONObject packet = server.redPackets.get(0);
        packet.put("start_time", System.currentTimeMillis() - 1000);
        RoomDataCenter.getInstance().getController().showRedPacketDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment opened = (DialogFragment) visitor.getSupportFragmentManager().findFragmentByTag("RedPacketDialog");
        tap(row(opened).findViewById(R.id.iv_gun));
        RoomHost.eventually(() -> packet.getJSONArray("grabbed").contains(guest));
        RoomHost.eventually(() -> !opened.isAdded());
        assertEquals("玫瑰", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift)).getText().toString());
    }

    /** The owner's give dialog, as the room's red packet button opens it, once its configs have come. */
    private static DialogFragment openGive(RoomHost.Host host) throws InterruptedException {
        RoomDataCenter.getInstance().getController().showRoomRedPacketConfig();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment give = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RoomRedPacketDialog");
        RoomHost.eventually(() -> give.requireView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).getAdapter() != null);
        return give;
    }

    @Test
    public void theRecordsShowThePacketGrabbedAndThePacketGiven() throws Exception {
        String owner = RoomHost.login(server, "13900000026");
        server.wallets.get(owner).put("diamond", 20);
        RoomBean room = RoomHost.openRoom("记录房");
        DialogFragment give = openGive(RoomHost.host());
        tap(give.requireView().findViewById(R.id.tv_give));
        RoomHost.eventually(() -> server.redPackets.size() == 1);
        server.redPackets.get(0).put("start_time", System.currentTimeMillis() - 1000);

        RoomHost.Host visitor = grab(RoomHost.login(server, "13900000027"), room);

        // The visitor's "received" page: the packet of 2 he grabbed, at the worth of his prize.
        View received = record(visitor, "我收到的");
        assertEquals("2个", ((TextView) received.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10钻", ((TextView) received.findViewById(R.id.tv_diamond)).getText().toString());

        // The owner's "given" page: the packet he gave, at its price.
        RoomHost.login(server, "13900000026");
        RoomHost.enter(room.getRoom_num());
        View given = record(RoomHost.host(), "我发出的");
        assertEquals("2个", ((TextView) given.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("20钻", ((TextView) given.findViewById(R.id.tv_diamond)).getText().toString());
    }

    /** The first row of the record page titled tab, opened from the give dialog's record button. */
    private static View record(RoomHost.Host host, String tab) throws InterruptedException {
        tap(openGive(host).requireView().findViewById(R.id.red_record));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment records = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RoomPacketRecordDialog");
        tap(UserInput.titled(records.requireView().findViewById(R.id.indicator), tab));
        androidx.viewpager.widget.ViewPager pages = records.requireView().findViewById(R.id.view_pager);
        // The pager slides to the page over the frames drawn meanwhile.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        pages.computeScroll();
        RecyclerView list = RoomHost.eventuallyGet(() -> {
            for (androidx.fragment.app.Fragment f : records.getChildFragmentManager().getFragments()) {
                if (f.getView() == null || f.getArguments().getInt("type") != pages.getCurrentItem() + 1) continue;
                RecyclerView rv = f.requireView().findViewById(R.id.rv_record);
                if (rv.getAdapter() instanceof com.quavoza.www.ui.adapter.RedPacketRecordAdapter
                        && !((com.quavoza.www.ui.adapter.RedPacketRecordAdapter) rv.getAdapter()).getData().isEmpty()) return rv;
            }
            return null;
        });
        UserInput.assertUsable(list);
        return list.getChildAt(0);
    }

    /** The guest (logged in) enters the room, opens its red packets and grabs the first; his room screen's host. */
    private RoomHost.Host grab(String guest, RoomBean room) throws Exception {
        RoomHost.enter(room.getRoom_num());
        RoomHost.Host visitor = RoomHost.host();
        RoomDataCenter.getInstance().getController().showRedPacketDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment grab = (DialogFragment) visitor.getSupportFragmentManager().findFragmentByTag("RedPacketDialog");
        tap(row(grab).findViewById(R.id.iv_gun));
        RoomHost.eventually(() -> server.redPackets.get(0).getJSONArray("grabbed").contains(guest));
        return visitor;
    }

    /** The first row of the red packets dialog's list, once it has come, laid out as shown. */
    private static View row(DialogFragment dialog) throws InterruptedException {
        RecyclerView list = dialog.getDialog().findViewById(R.id.mRecyclerview);
        RoomHost.eventually(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        UserInput.assertUsable(list);
        return list.getChildAt(0);
    }
    @Test
    public void aRedPacketBeyondTheBalanceOffersTheRecharge() throws Exception {
        String owner = RoomHost.login(server, "13900000023");
        server.wallets.get(owner).put("diamond", 10);
        RoomHost.openRoom("充值房");
        RoomHost.Host host = RoomHost.host();
        DialogFragment give = openGive(host);
        tap(give.requireView().findViewById(R.id.tv_give));
        // The refusal (50004) reaches the app's error branch: it offers the recharge.
        RoomHost.eventually(() -> host.getSupportFragmentManager().findFragmentByTag("CalfLoveRemindDialog") != null);
        assertEquals(10, server.wallets.get(owner).getIntValue("diamond"));
        assertTrue(server.redPackets.isEmpty());
    }

    @Test
    public void theGrabbedPrizeLandsInTheBackpackAndIsGivenFromThePanelsBackpackTab() throws Exception {
        String owner = RoomHost.login(server, "13900000024");
        server.wallets.get(owner).put("diamond", 20);
        RoomBean room = RoomHost.openRoom("背包房");
        RoomHost.Host host = RoomHost.host();
        DialogFragment give = openGive(host);
        tap(give.requireView().findViewById(R.id.tv_give));
        RoomHost.eventually(() -> server.redPackets.size() == 1);
        server.redPackets.get(0).put("start_time", System.currentTimeMillis() - 1000);

        String guest = RoomHost.login(server, "13900000025");
        RoomHost.Host visitor = grab(guest, room);

        // The gift panel's backpack tab shows the prize; given to the owner, it is used up.
        RoomDataCenter.getInstance().getController().showGiftDialog(owner);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.quavoza.www.ui.widget.dialog.roomgift.RoomGiftDialog panel = (com.quavoza.www.ui.widget.dialog.roomgift.RoomGiftDialog)
                visitor.getSupportFragmentManager().findFragmentByTag("RoomGiftDialog");
        androidx.viewpager.widget.ViewPager pages = panel.requireView().findViewById(R.id.viewpager);
        RoomHost.eventually(() -> pages.getAdapter() != null);
        // The panel's tab bar draws its tabs itself (no view to tap): its pager goes to the backpack page.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView pack = RoomHost.eventuallyGet(() -> {
            for (androidx.fragment.app.Fragment f : panel.getChildFragmentManager().getFragments()) {
                if (f instanceof com.quavoza.www.ui.fragment.RoomBackpackGiftFragment && f.getView() != null) {
                    RecyclerView rv = f.requireView().findViewById(R.id.rv);
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) return rv;
                }
            }
            return null;
        });
        pack.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pack.layout(0, 0, 720, 600);
        assertEquals("玫瑰", ((TextView) pack.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        pack.getChildAt(0).performClick(); // the grid as laid out just above, off the panel's own layout pass
        tap(panel.requireView().findViewById(R.id.btn_send_gift));
        RoomHost.eventually(() -> server.backpacks.get(guest).getJSONObject(0).getIntValue("quantity") == 0);
        assertEquals(1L, server.giftWalls.get(owner).get("玫瑰").getLongValue("quantity"));
    }
}

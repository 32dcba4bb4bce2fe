/*
 * Robolectric tests that drive a RoomActivity against the dev server inherited from
 * RoomCoreSupport, covering the room's rank, guard and fans-team dialogs. Each test seeds users,
 * rooms and wallets on the server, enters the room, opens a dialog by a tap or through the
 * RoomDataCenter controller, and then checks the shown text, the list rows, the toasts and the
 * server state. The private helpers search the fragment tree for a page view and read or search
 * its text. They also wait, through RoomCoreSupport.eventually, until a tagged dialog is actually
 * showing, because the dialogs and their lists arrive asynchronously.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quavoza.www.UserInput.tap;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.bean.resp.PersionGuard;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.adapter.GuardRankAdapter;
import com.quavoza.www.ui.room.adapter.RoomTimeRankListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** The room's rank dialogs: the time rank of the top bar, the guards and the fans team. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest extends RoomCoreSupport {
    /** The view of a fragment under fm (at any depth) that passes the check. */
    private static View page(FragmentManager fm, Predicate<View> check) {
        // Takes the first match of pages, so a parent fragment's view wins over its children's
        // views, and returns null when nothing matches.
        java.util.List<View> found = pages(fm, check);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Walks the fragments depth first: each fragment's own view is tested before the search goes
     * into its child manager. Recursion only enters fragments that are added, so detached ones are
     * never searched.
     */
    private static java.util.List<View> pages(FragmentManager fm, Predicate<View> check) {
        java.util.List<View> found = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            // A fragment whose view is not yet created, or is already gone, is skipped rather than
            // passed to the check.
            if (f.getView() != null && check.test(f.getView())) found.add(f.getView());
            if (f.isAdded()) found.addAll(pages(f.getChildFragmentManager(), check));
        }
        return found;
    }

    /**
     * Returns null when the id is absent under root. A view found with that id is assumed to be a
     * TextView, and any other type fails the cast.
     */
    private static String text(View root, int id) {
        View v = root.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * Searches the whole subtree depth first for a TextView whose text equals the given text
     * exactly, stopping at the first hit.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * The cast to T is unchecked, so a tagged fragment of another DialogFragment subtype fails
     * only where the caller uses it.
     */
    private static <T extends DialogFragment> T shown(RoomActivity room, String tag) throws InterruptedException {
        return RoomCoreSupport.eventually(() -> {
            @SuppressWarnings("unchecked")
            T d = (T) room.getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment that is registered but whose dialog is not yet showing counts as not
            // shown, so the wait goes on.
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
    }

    @Test
    public void timeRankOfTheTopBarRanksTheRoomsByTheirGifts() throws Exception {
        RespLogin.LoginBean giver = RoomCoreSupport.login(server, "13800000201");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000202");
        RoomCoreSupport.room(server, "8201", owner.user_info.getId());
        // A room given less, not open now.
        JSONObject given = new JSONObject();
        given.put(giver.user_info.getId(), 10L);
        // Room 8202 is ranked from the "given" map seeded here (10 from the giver), while
        // room_state 2 marks it as not open.
        RoomCoreSupport.room(server, "8202", owner.user_info.getId()).fluentPut("given", given).put("room_state", 2);
        RoomCoreSupport.room(server, "8203", owner.user_info.getId()); // given nothing: not ranked
        // The 30 diamonds fund the three roses sent next, which puts room 8201 first in the rank.
        server.wallets.get(giver.user_info.getId()).put("diamond", 30);
        RoomCoreSupport.post(server, giver, "/user/send_room_gift",
                "to_uid=" + owner.user_info.getId() + "&gift_id=" + RoomCoreSupport.rose(server) + "&quantity=3&room_num=8201");
        RoomActivity room = RoomCoreSupport.enter(8201);
        // Waits out the app's click throttle before the first tap, as the other room tests do.
        Thread.sleep(600);
        // A room not open yet has no time rank.
        RoomDataCenter.getInstance().getLiveBean().setRoom_state(2);
        tap(room.findViewById(R.id.iv_time_rank));
        assertEquals("该房间暂未开启", ShadowToast.getTextOfLatestToast());
        assertNull(room.getSupportFragmentManager().findFragmentByTag("RoomTimeRankDialog"));

        // Setting the state back to 1 lets the same tap open the dialog, after another throttle
        // wait.
        RoomDataCenter.getInstance().getLiveBean().setRoom_state(1);
        Thread.sleep(600);
        tap(room.findViewById(R.id.iv_time_rank));
        DialogFragment dialog = shown(room, "RoomTimeRankDialog");
        assertNotNull(dialog);
        // The app's overall tab, then the server's.
        ViewPager tabs = dialog.getDialog().findViewById(R.id.viewpager);
        // Waits for the pager's adapter before counting its tabs, because the adapter is set after
        // the dialog shows.
        assertNotNull(RoomCoreSupport.eventually(() -> tabs.getAdapter() != null ? tabs : null));
        assertEquals(2, tabs.getAdapter().getCount());
        // The room list of the tab shown: the rooms given gifts, most first, and the caller's room in the bottom bar.
        View rooms = RoomCoreSupport.eventually(() -> page(dialog.getChildFragmentManager(),
                v -> "送礼".equals(text(v, R.id.tv_send)) && v.getGlobalVisibleRect(new android.graphics.Rect())));
        // Both tabs' room pages match the send text, so getGlobalVisibleRect picks the page
        // actually on screen.
        assertNotNull(rooms);
        assertEquals("当前无人能及", text(rooms, R.id.tv_bottom));
        RecyclerView list = rooms.findViewById(R.id.recycler);
        RoomTimeRankListAdapter rows = (RoomTimeRankListAdapter) list.getAdapter();
        // Two rows, for 8201 and 8202. Room 8203 was given nothing, so it is left out.
        assertEquals(2, rows.getData().size());
        assertEquals("room 8201", text(rooms, R.id.tv_name_one));
        // A row of the room the caller is in, then of a room not open: no change of room.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        // Row 0 is 8201, the room the caller is in, which yields the "already in this room" toast
        // instead of a room change.
        assertEquals("您已在该房间", ShadowToast.getTextOfLatestToast());
        // Row 1 is 8202, whose server state 2 yields the "not open" toast.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        assertEquals("该房间暂未开启", ShadowToast.getTextOfLatestToast());
        // The anchor list names the owner; the send button of the room list opens the gift panel.
        View anchors = RoomCoreSupport.eventually(() -> page(dialog.getChildFragmentManager(),
                v -> "去收礼".equals(text(v, R.id.tv_send))));
        // The anchor page is told apart from the room page by its own send-button text, and its
        // top name is the owner's nickname from the server.
        assertEquals(server.users.get(owner.user_info.getId()).getString("nickname"), text(anchors, R.id.tv_name_one));
        // Every list made has come before the dialog closes.
        assertNotNull(RoomCoreSupport.eventually(() -> pages(dialog.getChildFragmentManager(), v -> text(v, R.id.tv_send) != null).size()
                == pages(dialog.getChildFragmentManager(), v -> text(v, R.id.tv_send) != null && text(v, R.id.tv_send).length() > 0).size() ? true : null));
        // This runs only after the wait above, once every page with a send button has non-empty
        // text, meaning each list's response has arrived before the tap closes the dialog.
        tap(rooms.findViewById(R.id.tv_send));
        assertNotNull(shown(room, "RoomGiftDialog"));
        // Opening the gift panel removes the rank dialog from the fragment manager.
        assertNotNull(RoomCoreSupport.eventually(() ->
                room.getSupportFragmentManager().findFragmentByTag("RoomTimeRankDialog") == null ? true : null));
        // The requests its close cancelled report here, not in a later test.
        assertNotNull(RoomCoreSupport.eventually(() ->
                OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 ? true : null));
        // Runs the main-looper tasks left by the closed dialog's requests, so that they finish
        // inside this test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void guardBoughtInTheRoomNeedsTheDiamondsThenGuardsAndRanks() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000211");
        RespLogin.LoginBean viewer = RoomCoreSupport.login(server, "13800000212");
        RoomCoreSupport.room(server, "8211", owner.user_info.getId());
        JSONObject wallet = server.wallets.get(viewer.user_info.getId());
        wallet.put("diamond", 500);
        // 500 diamonds are too few for the guard, and the test tops up to 1000 further down.
        RoomActivity room = RoomCoreSupport.enter(8211);
        // Seats 2 and 3 of a guarded room open the second guard.
        RoomDataCenter.getInstance().getController().showGuard(1);
        // showGuard(1) opens the guard dialog at pager index 1, as the tab assertion below checks.
        DialogFragment dialog = shown(room, "RoomPersionGuardDialog");
        assertNotNull(dialog);
        View guard = RoomCoreSupport.eventually(() -> page(dialog.getChildFragmentManager(),
                v -> "开通银牌守护".equals(text(v, R.id.tv_open_guard))));
        assertNotNull(guard);
        assertEquals("the tab asked for", 1, ((ViewPager) dialog.getDialog().findViewById(R.id.viewpager)).getCurrentItem());
        // The count reads zero guards before any purchase.
        assertEquals("守护人数0人", text(dialog.getDialog().getWindow().getDecorView(), R.id.tv_guard_num));

        Thread.sleep(600);
        tap(guard.findViewById(R.id.tv_open_guard));
        // With 500 diamonds the purchase is refused, a recharge dialog opens, and the server
        // records no guard.
        assertNotNull("a recharge is offered", shown(room, "CalfLoveRemindDialog"));
        assertTrue(server.guards.isEmpty());

        // 1000 diamonds leave 0 after the purchase (1000 − 1000), so this guard costs exactly the
        // wallet.
        wallet.put("diamond", 1000);
        Thread.sleep(600);
        tap(guard.findViewById(R.id.tv_open_guard));
        // The button switching to its renewal text marks the purchase as done.
        assertNotNull(RoomCoreSupport.eventually(() -> "续费银牌守护".equals(text(guard, R.id.tv_open_guard)) ? true : null));
        assertEquals("恭喜成功加入守护团", ShadowToast.getTextOfLatestToast());
        // The local live bean takes guard_id "1", the tab's index.
        assertEquals("1", RoomDataCenter.getInstance().getLiveBean().guard_id);
        assertEquals("守护人数1人", text(dialog.getDialog().getWindow().getDecorView(), R.id.tv_guard_num));
        assertEquals(0, wallet.getIntValue("diamond"));

        // The guard rank lists the new guard.
        RoomDataCenter.getInstance().getController().showGuardRank();
        DialogFragment rank = shown(room, "RoomGuardRankDialog");
        // Both the overall and the week's list.
        assertNotNull(RoomCoreSupport.eventually(() -> pages(rank.getChildFragmentManager(), v -> {
            // A page counts only if it has an rv_rank list with exactly one row, and the wait
            // needs two such pages, the overall and the week's.
            RecyclerView rv = v.findViewById(R.id.rv_rank);
            return rv != null && ((GuardRankAdapter) rv.getAdapter()).getData().size() == 1;
        }).size() == 2 ? true : null));
        // The first page with a rank list is enough, since both pages hold the same single guard.
        View rows = page(rank.getChildFragmentManager(), v -> v.findViewById(R.id.rv_rank) != null);
        PersionGuard row = ((GuardRankAdapter) ((RecyclerView) rows.findViewById(R.id.rv_rank)).getAdapter()).getData().get(0);
        assertEquals(server.users.get(viewer.user_info.getId()).getString("nickname"), row.nickname);
        // guard_num "1000" matches the diamonds spent above.
        assertEquals("1000", row.guard_num);
        assertEquals("已守护1天", text(rows, R.id.tv_day));
    }

    @Test
    public void guardIconOfTheRoomsStripOpensItsGuards() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000213");
        RoomCoreSupport.login(server, "13800000214");
        // A private room (type 9) has guards.
        RoomCoreSupport.room(server, "8213", owner.user_info.getId()).put("type", 9);
        RoomActivity room = RoomCoreSupport.enter(8213);
        tap(room.findViewById(R.id.iv_guard));
        DialogFragment dialog = shown(room, "RoomPersionGuardDialog");
        assertNotNull(dialog);
        // The strip's icon opens the dialog at index 0, unlike showGuard(1).
        assertEquals("the first guard", 0, ((ViewPager) dialog.getDialog().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void fansTeamJoinedWithItsGiftOnceWhenTheDiamondsSuffice() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000221");
        RespLogin.LoginBean fan = RoomCoreSupport.login(server, "13800000222");
        RoomCoreSupport.room(server, "8221", owner.user_info.getId());
        JSONObject wallet = server.wallets.get(fan.user_info.getId());
        // 50 diamonds fall short of the 100 that the join button shows.
        wallet.put("diamond", 50);
        RoomActivity room = RoomCoreSupport.enter(8221);
        RoomDataCenter.getInstance().getController().showJoinFansTeamDialog();
        DialogFragment join = shown(room, "JoinFansTeamDialog");
        View panel = join.getDialog().getWindow().getDecorView();
        assertNotNull(RoomCoreSupport.eventually(() ->
                "加入粉丝团（100钻）".equals(text(panel, R.id.btn_join_fans_team)) ? true : null));
        tap(panel.findViewById(R.id.btn_join_fans_team));
        assertNotNull("a recharge is offered", shown(room, "CalfLoveRemindDialog"));
        // The refused join leaves the team list of 8221 on the server empty.
        assertTrue(server.fansTeams.get("8221").isEmpty());

        // 150 − 100 leaves the 50 that is checked after the join.
        wallet.put("diamond", 150);
        tap(panel.findViewById(R.id.btn_join_fans_team));
        DialogFragment rank = shown(room, "FansTeamRankDialog");
        assertNotNull("joined, the team's rank opens", rank);
        assertEquals("恭喜成功加入粉丝团", ShadowToast.getTextOfLatestToast());
        View rankPanel = rank.getDialog().getWindow().getDecorView();
        // Waits for the member count to read one person, then checks that the list has one row.
        assertNotNull(RoomCoreSupport.eventually(() -> "已有1人加入".equals(text(rankPanel, R.id.tv_join_fans_team_num)) ? true : null));
        assertEquals(1, ((RecyclerView) rankPanel.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(50, wallet.getIntValue("diamond"));

        // A member's task sheet: the place and the exp to the next level; a second join is refused.
        RoomDataCenter.getInstance().getController().showFansTeamRankTaskDialog();
        DialogFragment task = shown(room, "FansTeamRankTaskDialog");
        View taskPanel = task.getDialog().getWindow().getDecorView();
        assertNotNull(RoomCoreSupport.eventually(() -> "1".equals(text(taskPanel, R.id.tv_rank)) ? true : null));
        // The exp line is found by searching the whole tree rather than by an id, and the test
        // expects 900 more to the next level.
        assertTrue(shows(taskPanel, "距离升级还差900亲密值"));
        rank.dismissAllowingStateLoss();
        // Both dialogs close before the join dialog is asked for again.
        task.dismissAllowingStateLoss();
        RoomDataCenter.getInstance().getController().showJoinFansTeamDialog();
        // The old join dialog may still sit under the same tag, so the wait holds out for a
        // showing instance that is a different object.
        DialogFragment again = RoomCoreSupport.eventually(() -> {
            DialogFragment d = shown0(room, "JoinFansTeamDialog");
            return d != join ? d : null;
        });
        View againPanel = again.getDialog().getWindow().getDecorView();
        assertNotNull(RoomCoreSupport.eventually(() ->
                "粉丝榜1人".equals(text(againPanel, R.id.tv_fans_team_persion_num)) ? true : null));
        tap(againPanel.findViewById(R.id.btn_join_fans_team));
        assertNotNull(RoomCoreSupport.eventually(() -> "您已加入粉丝团".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // The second join is refused with a toast and leaves the wallet at 50.
        assertEquals(50, wallet.getIntValue("diamond"));
    }

    /**
     * Performs one check and no wait, so it can run inside an eventually loop where shown's own
     * wait would nest.
     */
    private static DialogFragment shown0(RoomActivity room, String tag) {
        DialogFragment d = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
    }

    @Test
    public void guardDialogOpenedAtItsSecondTabShowsThatGuardsExpiry() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000215");
        RespLogin.LoginBean viewer = RoomCoreSupport.login(server, "13800000216");
        RoomCoreSupport.room(server, "8215", owner.user_info.getId());
        // The viewer holds the silver guard (the second tab) and not the gold one.
        server.wallets.get(viewer.user_info.getId()).put("diamond", 1000);
        RoomCoreSupport.post(server, viewer, "/user/send_room_gift",
                "to_uid=" + owner.user_info.getId() + "&gift_id=guard-1-30&quantity=1&room_num=8215");
        // The server keys guards as room:uid:index, and the expiry is read as epoch milliseconds.
        long expired = server.guards.get("8215:" + viewer.user_info.getId() + ":1").getLongValue("expired");
        RoomActivity room = RoomCoreSupport.enter(8215);
        RoomDataCenter.getInstance().getController().showGuard(1);
        DialogFragment dialog = shown(room, "RoomPersionGuardDialog");
        View top = dialog.getDialog().getWindow().getDecorView();
        // The guard count reads one once the dialog has loaded the viewer's silver guard.
        assertNotNull(RoomCoreSupport.eventually(() -> "守护人数1人".equals(text(top, R.id.tv_guard_num)) ? true : null));
        assertEquals("the tab asked for", 1, ((ViewPager) dialog.getDialog().findViewById(R.id.viewpager)).getCurrentItem());
        // The expiry is formatted as year-month-day in the JVM's default time zone, the same way
        // the dialog is expected to show it.
        assertEquals("有效期至" + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(expired)),
                text(top, R.id.tv_expired));
    }
}

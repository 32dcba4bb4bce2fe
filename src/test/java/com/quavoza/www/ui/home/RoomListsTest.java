/*
 * Exercises the room lists reached from the mine tab and the home tab's room types against a
 * DevServer started fresh for each test. Each test logs a user in by phone number, hosts the tab
 * fragment in a bare FragmentActivity, taps an entry and catches the Intent it starts through the
 * application shadow, then builds the target activity from that Intent. Server maps such as
 * certifications, rooms and collects are read or edited directly where a step happens outside the
 * app, such as the face check passing. All waiting goes through HomeTestSupport.await polling a
 * condition.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.RoomActivity;
import com.quavoza.www.room.RoomCoreSupport;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.fragment.MineTabFragment;
import com.quavoza.www.ui.mine.CollectionActivity;
import com.quavoza.www.ui.mine.RecentlyRoomActivity;
import com.quavoza.www.ui.mine.myroom.MyRoomActivity;
import com.quavoza.www.ui.mine.myroom.MyRoomEmptyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The room lists the mine tab opens: my rooms, collected rooms and footprints. */
@RunWith(RobolectricTestRunner.class)
public class RoomListsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees only the users, rooms and calls
     * it made itself.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, pass or fail, so the next test starts with no leftover
        // windows and no running server.
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** Taps view id on the mine tab (after the click throttle's pause) and returns the screen it starts. */
    private static Intent tapEntry(MineTabFragment mine, int id) throws InterruptedException {
        Thread.sleep(600);
        // Drops any started activities already queued, so the Intent awaited below is the one this
        // tap caused and not one left by an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(mine.requireView().findViewById(id));
        // A one-slot array because the lambda cannot assign a local; each poll takes the next
        // queued Intent, so the loop ends on the first non-null one and returns it.
        Intent[] started = {null};
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Consumes the next queued start on each call and gives its class name, or null when nothing
     * is queued; inside await this drains starts one by one until the wanted class appears.
     */
    private static String nextStartedClass() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static MineTabFragment mineTab() {
        // A set-up FragmentActivity gives the fragment a resumed host; commitNow attaches it
        // synchronously and idling the main looper runs posted work, so its views exist before any
        // tap.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineTabFragment mine = new MineTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        ShadowLooper.idleMainLooper();
        return mine;
    }

    private static String firstRowText(RecyclerView list, int id) {
        return ((TextView) HomeTestSupport.rowAt(list, 0).findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data items rather than laid-out children, so it works even when the
        // list has no height; the cast assumes the list uses a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Runs one request with a callback that marks only onSuccess, then blocks in await until it is
     * marked; a request that never succeeds is left to await's own limits.
     */
    private static void call(java.util.function.Consumer<HttpCallback> request) {
        boolean[] done = {false};
        request.accept(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    @Test
    public void myRoomsAsksForVerificationThenARoomThenListsTheRoom() throws Exception {
        HomeTestSupport.login(server, "13900000061");
        MineTabFragment mine = mineTab();
        // Before certification the entry opens MyRoomEmptyActivity with type 1; after it, the same
        // entry gives type 2, and once a room exists it opens MyRoomActivity.
        Intent empty = tapEntry(mine, R.id.mine_room);
        assertEquals(MyRoomEmptyActivity.class.getName(), empty.getComponent().getClassName());
        assertEquals(1, empty.getIntExtra("type", 0));

        // The user passes the real-name check: the face provider passes the certification opened, whose result the app reads.
        call(cb -> PersonalHttpUtil.startAuth("张三", "11010519491231002X", "{}", cb));
        // Takes the first key of the server's certifications, which is the one the startAuth call
        // above created on this fresh server.
        String certifyId = server.certifications.keySet().iterator().next();
        // Marking the record passed is what makes the checkResult call that follows report
        // success.
        server.certifications.get(certifyId).put("passed", true);
        call(cb -> PersonalHttpUtil.checkResult(certifyId, server.certifications.get(certifyId).getLongValue("record_id"), cb));
        Intent offer = tapEntry(mine, R.id.mine_room);
        assertEquals(2, offer.getIntExtra("type", 0));

        MyRoomEmptyActivity create = Robolectric.buildActivity(MyRoomEmptyActivity.class, offer).setup().get();
        // The next button on the type 2 page creates the room and starts RoomActivity, which the
        // await below watches for.
        tap(create.findViewById(R.id.tv_next));
        await(() -> RoomActivity.class.getName().equals(nextStartedClass()));
        Intent rooms = tapEntry(mine, R.id.mine_room);
        assertEquals(MyRoomActivity.class.getName(), rooms.getComponent().getClassName());
        MyRoomActivity page = Robolectric.buildActivity(MyRoomActivity.class, rooms).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Page 0 of the pager holds the list of rooms the user created.
        RecyclerView created = ((BaseFragmentPagerAdapterV2) pager.getAdapter()).getFragment(0).requireView()
                .findViewById(R.id.recycler);
        // Waits for exactly one row, the room made by the tap on tv_next above.
        await(() -> rows(created) == 1);
        // The page lays its tabs out at no height: the list is laid out at phone size and read at once.
        created.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        created.layout(0, 0, 1080, 1920);
        assertEquals(server.rooms.values().iterator().next().getString("name"),
                ((TextView) created.findViewById(R.id.tv_room_name)).getText().toString());
        // Leaves the room that tv_next created and entered.
        RoomCoreSupport.leaveHeldRoom();
    }

    @Test
    public void aCollectedAndVisitedRoomShowsInCollectionAndFootprints() throws Exception {
        HomeTestSupport.login(server, "13900000062");
        // User 62 opens the room; user 63 then collects it and enters it through roomServer, so
        // both lists of user 63 should hold it.
        String num = HomeTestSupport.openRoom("收藏的房间");
        HomeTestSupport.login(server, "13900000063");
        // The second argument, 1, is passed with the room number to roomCollect; the server's
        // collects map then holds the entry that the cancel step later removes.
        call(cb -> ChatRoomHttpUtil.roomCollect(Integer.parseInt(num), 1, cb));
        call(cb -> ChatRoomHttpUtil.roomServer(Integer.parseInt(num), "", "", null, cb));
        MineTabFragment mine = mineTab();

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class,
                tapEntry(mine, R.id.ll_collect_room)).setup().get();
        RecyclerView collected = collection.findViewById(R.id.recycler);
        await(() -> rows(collected) == 1);
        assertEquals("收藏的房间", firstRowText(collected, R.id.tv_name));
        // Cancelling the collection reloads the list: it shows the empty notice.
        tap(HomeTestSupport.rowAt(collected, 0).findViewById(R.id.tv_cancel));
        // The server must drop the collect before the list's reload can come back empty, so the
        // two waits run in this order.
        await(() -> server.collects.isEmpty());
        await(() -> rows(collected) == 0);
        // An empty list still shows one row, the notice with tv_content, which firstRowText reads
        // at row 0.
        assertEquals("暂无数据", firstRowText(collected, R.id.tv_content));

        RecentlyRoomActivity feet = Robolectric.buildActivity(RecentlyRoomActivity.class,
                tapEntry(mine, R.id.btn_foot_print)).setup().get();
        RecyclerView visited = feet.findViewById(R.id.recycler);
        await(() -> rows(visited) == 1);
        // The footprint survives the cancelled collection, since it comes from entering the room,
        // not from collecting it.
        assertEquals("收藏的房间", firstRowText(visited, R.id.tv_name));
    }
    @Test
    public void theHomesRoomTabShowsTheServersRoomTypesEachWithItsRooms() {
        HomeTestSupport.login(server, "13900000064");
        // A personal room is opened first so the personal type has one room to list.
        HomeTestSupport.openRoom("我的小屋");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.quavoza.www.ui.fragment.HomeTabFragment home = new com.quavoza.www.ui.fragment.HomeTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ShadowLooper.idleMainLooper();
        // The second page of the home (its tab): the rooms by type.
        home.setPageCurrent(1);
        View screen = host.getWindow().getDecorView();
        // The whole window is measured and laid out at 320 by 470 and the looper idled, so the
        // room tab's pager and pages are in place before they are looked up.
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
        ShadowLooper.idleMainLooper();
        // The room tab is found among the home's child fragments by type; get() throws when none
        // is there.
        com.quavoza.www.ui.fragment.RoomTabFragment tab = (com.quavoza.www.ui.fragment.RoomTabFragment) home.getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.quavoza.www.ui.fragment.RoomTabFragment).findFirst().get();
        ViewPager pages = tab.requireView().findViewById(R.id.viewpager);
        // Waits until the pager's adapter has all three server room types; the adapter may still
        // be null on the first polls.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        assertEquals(java.util.Arrays.asList("热门", "派对", "个人"), tab.getTitle());
        // The first type, 热门, is the page shown at first.
        assertEquals("the hot tab is picked", 0, pages.getCurrentItem());

        // The personal tab lists the personal room, the party tab none.
        pages.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView personal = ((BaseFragmentPagerAdapterV2) pages.getAdapter()).getFragment(2).requireView().findViewById(R.id.rv);
        await(() -> personal.getAdapter() != null && rows(personal) == 1);
        assertEquals("我的小屋", ((com.quavoza.www.net.bean.resp.RespLiveList.DataBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) personal.getAdapter()).getData().get(0)).name);
        // Checks that some recorded request went to /live/plus/party_sort with type "9".
        assertTrue(server.calls.stream().anyMatch(c -> c.route.equals("/live/plus/party_sort") && "9".equals(c.params.get("type"))));
    }
}

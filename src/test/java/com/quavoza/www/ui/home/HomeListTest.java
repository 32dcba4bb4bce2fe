/*
 * Checks the recommend list on the home tab of MainActivity against a DevServer. Row 0 holds a
 * room section, and each other user gets one card after it. The tests also check the sex filter
 * sent to the server, paging on load-more, and opening a room from its card. setUp opens a room as
 * one account and then logs in as another, so the viewer sees one open room and one other user.
 * homeList builds MainActivity, finds the HomeRecommendFragment among the home tab's child
 * fragments and waits until the adapter holds the expected rows.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.RoomActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.fragment.HomeRecommendFragment;
import com.quavoza.www.ui.fragment.HomeTabFragment;
import com.quavoza.www.util.CommonInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    private DevServer server;
    /**
     * The number returned when setUp created owner's room; the room the app opens is compared
     * against it.
     */
    private String roomNum;
    /**
     * The account that owns the room and the one other user the default list shows.
     */
    private String owner;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        owner = HomeTestSupport.login(server, "13900000001");
        roomNum = HomeTestSupport.openRoom("周末派对");
        HomeTestSupport.login(server, "13900000002");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Two rows by default: the room section plus the card for owner.
     */
    private RecyclerView homeList() {
        return homeList(2);
    }

    private RecyclerView homeList(int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expects the home tab to be the main activity's first fragment.
        HomeTabFragment home = (HomeTabFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeRecommendFragment recommend = null;
        // The loop keeps the last match; with none, recommend stays null and requireView throws.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment) recommend = (HomeRecommendFragment) f;
        }
        RecyclerView list = recommend.requireView().findViewById(R.id.rv);
        // The room section, then one card per other user.
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void homeTabListsTheOpenRoomsAndTheOtherUsers() {
        RecyclerView list = homeList();
        RecyclerView rooms = HomeTestSupport.rowAt(list, 0).findViewById(R.id.layout_recycler);
        assertEquals("周末派对", ((TextView) HomeTestSupport.rowAt(rooms, 0).findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals(server.users.get(owner).getString("nickname"), ((TextView) HomeTestSupport.rowAt(list, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theHomeListAsksForTheSexTheUserChose() {
        // Saves sex choice 2 before the list loads, so the home_sort request is expected to carry
        // sex=2.
        CommonInfoProvider.saveCalfLoveSex(2);
        homeList();
        DevServer.Call asked = null;
        // The loop keeps the last matching call, so when the list asks more than once, the most
        // recent request is the one checked.
        for (DevServer.Call call : server.calls) if ("/live/plus/home_sort".equals(call.route)) asked = call;
        assertEquals("2", asked.params.get("sex"));
    }

    @Test
    public void pullingUpTheHomeListBringsTheNextPageOfUsers() {
        // 31 other users: the first page shows 30 of them.
        for (int i = 10; i < 40; i++) HomeTestSupport.login(server, "139000001" + i);
        // Each login switches the saved session, so the viewer logs in again to be the current
        // user.
        HomeTestSupport.login(server, "13900000002");
        // 31 rows: the room section plus a first page of 30 user cards.
        RecyclerView list = homeList(31);
        // The list is the refresh layout's content: pulling up past its end loads the next page.
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        // 32 rows: the second page adds the one remaining user.
        await(() -> list.getAdapter().getItemCount() == 32);
    }

    @Test
    public void tappingARoomOnTheHomeListOpensThatRoom() {
        RecyclerView list = homeList();
        RecyclerView rooms = HomeTestSupport.rowAt(list, 0).findViewById(R.id.layout_recycler);
        tap(HomeTestSupport.rowAt(rooms, 0));
        Intent[] started = {null};
        // The assignment inside the lambda keeps the intent, since getNextStartedActivity consumes
        // it and a second call would not return it.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(RoomActivity.class.getName(), started[0].getComponent().getClassName());
        // The room stored under ROOM_INFO in NativeDataHolder must be the room opened in setUp.
        assertEquals(roomNum, String.valueOf(((RoomBean) NativeDataHolder.getData("ROOM_INFO")).getRoom_num()));
    }
}

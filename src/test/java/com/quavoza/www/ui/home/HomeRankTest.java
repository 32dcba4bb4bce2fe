/*
 * Checks the room rank board reached from the rank button on the home tab. The board lists the
 * open room first, and once the server has no rooms, its first place is hidden and a tap on it
 * opens nothing. setUp opens one room as the first account and then logs in as a second, so the
 * board's data comes from the DevServer's rooms. Each test builds MainActivity, taps the button,
 * takes the started intent and builds HomeRankNewActivity from it.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.rank.HomeRankNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeRankTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        HomeTestSupport.login(server, "13900000031");
        HomeTestSupport.openRoom("榜首房间");
        HomeTestSupport.login(server, "13900000032");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void theRankButtonOnTheHomeTabOpensTheRoomBoard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expects the home tab to be the main activity's first fragment.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        tap(home.requireView().findViewById(R.id.ll_btn_rank));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeRankNewActivity.class.getName(), intent.getComponent().getClassName());

        HomeRankNewActivity rank = Robolectric.buildActivity(HomeRankNewActivity.class, intent).setup().get();
        // The first board (honour, today) shows the room with the most people first.
        await(() -> "榜首房间".equals(((TextView) rank.findViewById(R.id.tv_rank_name_one)).getText().toString()));
    }

    @Test
    public void aBoardThatEmptiesLeavesNoRoomBehindTheFirstPlace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.ll_btn_rank));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeRankNewActivity rank = Robolectric.buildActivity(HomeRankNewActivity.class, intent).setup().get();
        TextView first = rank.findViewById(R.id.tv_rank_name_one);
        await(() -> "榜首房间".equals(first.getText().toString()));

        // The room closes; the user taps 今日 again and the board comes back empty.
        server.rooms.clear();
        tap(rank.findViewById(R.id.tv_day));
        // The wait is for INVISIBLE exactly; GONE would not satisfy it.
        await(() -> first.getVisibility() == View.INVISIBLE);
        // The empty first place opens no room.
        tap(rank.findViewById(R.id.ll_top_center));
        // There is nothing to await for a request that must not happen, so the looper is pumped 50
        // times with 10 ms sleeps, about half a second, before the check.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // No /live/verify request may be recorded after the tap on the empty first place.
        assertFalse(server.calls.stream().anyMatch(c -> c.route.equals("/live/verify")));
    }
}

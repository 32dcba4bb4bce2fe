/*
 * Checks HomeSearchActivity against a DevServer. A query gives a page of rooms and a page of users
 * in a ViewPager, and a new query replaces both pages. Cleared history stays hidden after a pause
 * and resume, a query with no match shows the empty layout, and a found user shows their member
 * number. setUp opens a room named after the first account's nickname plus "的电台" and then logs in
 * as a second account, so searching that nickname should match both the room and its owner. search
 * types into the edit field and taps the search icon, and firstResult reads row 0 of a result
 * page.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.activity.HomeSearchActivity;
import com.quavoza.www.ui.search.SearchResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private DevServer server;
    /**
     * The room owner's id, whose nickname is the search text in most tests.
     */
    private String owner;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        owner = HomeTestSupport.login(server, "13900000011");
        HomeTestSupport.openRoom(server.users.get(owner).getString("nickname") + "的电台");
        HomeTestSupport.login(server, "13900000012");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private HomeSearchActivity openSearch() {
        Navigator.navToHomeSearch(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
    }

    private static void search(HomeSearchActivity page, String text) {
        type(page.findViewById(R.id.edit), text);
        tap(page.findViewById(R.id.ivSeardch));
    }

    /** The name shown in the first row of the result page at index. */
    private static String firstResult(HomeSearchActivity page, int index) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        // The tests read page 0 as the room results and page 1 as the user results.
        SearchResultFragment result = (SearchResultFragment) ((BaseFragmentPagerAdapter<?>) pager.getAdapter()).getItem(index);
        RecyclerView list = result.requireView().findViewById(R.id.recycler);
        return ((TextView) HomeTestSupport.rowAt(list, 0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void searchFindsARoomByNameAndAUserByNickname() {
        HomeSearchActivity page = openSearch();
        String nickname = server.users.get(owner).getString("nickname");
        search(page, nickname);
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Two pages, rooms and users, must be present before either is read.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(nickname + "的电台", firstResult(page, 0));
        assertEquals(nickname, firstResult(page, 1));
    }

    @Test
    public void aNewSearchReplacesTheResultsOfTheLastOne() {
        HomeSearchActivity page = openSearch();
        String nickname = server.users.get(owner).getString("nickname");
        search(page, nickname);
        ViewPager pager = page.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null && (nickname + "的电台").equals(firstResult(page, 0)));
        // This login makes a third account the session, so the room below is opened as that
        // account and the next search runs as it.
        String other = server.users.get(HomeTestSupport.login(server, "13900000013")).getString("nickname");
        HomeTestSupport.openRoom(other + "的电台");
        search(page, other);
        // Both pages must show the new query's results before the fragment check below.
        await(() -> (other + "的电台").equals(firstResult(page, 0)) && other.equals(firstResult(page, 1)));
        // The pager shows the new pages only: the last search's pages are gone from the screen.
        int shown = 0;
        // Every SearchResultFragment still held must sit directly in the pager, and there must be
        // exactly two; pages kept from the last query would fail the parent check or the count.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SearchResultFragment)) continue;
            assertEquals(pager, f.requireView().getParent());
            shown++;
        }
        assertEquals(2, shown);
        assertEquals(other + "的电台", ((TextView) HomeTestSupport.rowAt(
                (RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void clearedHistoryStaysClearedOnReturn() {
        // One history entry is stored before the screen opens, so the history area layout_0 is
        // visible on start.
        com.quavoza.www.util.SpUtil.getInstance().setHisList(java.util.Collections.singletonList("电台"));
        Navigator.navToHomeSearch(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<HomeSearchActivity> showing = Robolectric.buildActivity(
                HomeSearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        HomeSearchActivity page = showing.get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_0).getVisibility());
        // ivAll clears the history, which is expected to hide layout_0.
        tap(page.findViewById(R.id.ivAll));
        // The user leaves, for example into a room, and comes back.
        showing.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.layout_0).getVisibility());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyResult() {
        HomeSearchActivity page = openSearch();
        // A query that matches no room and no user.
        search(page, "没有这个房间");
        await(() -> page.findViewById(R.id.viewpager).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_no_search).getVisibility());
    }
    @Test
    public void aUserFoundShowsHisNumber() {
        HomeSearchActivity page = openSearch();
        String nickname = server.users.get(owner).getString("nickname");
        search(page, nickname);
        ViewPager pager = page.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null && nickname.equals(firstResult(page, 1)));
        SearchResultFragment users = (SearchResultFragment) ((BaseFragmentPagerAdapter<?>) pager.getAdapter()).getItem(1);
        View row = HomeTestSupport.rowAt((RecyclerView) users.requireView().findViewById(R.id.recycler), 0);
        // The expected prefix uses a full-width colon.
        assertEquals("ID：" + server.users.get(owner).getString("member_no"), ((TextView) row.findViewById(R.id.tv_id)).getText().toString());
    }
}

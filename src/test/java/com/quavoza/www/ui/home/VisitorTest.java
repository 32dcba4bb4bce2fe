package com.quavoza.www.ui.home;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapterV2;
import com.quavoza.www.ui.mine.visitor.MyVisitorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VisitorTest {

    /**
     * A fresh DevServer for each test, stopped in tearDown.
     */
    private DevServer server;
    /**
     * The guest's uid as returned by its login.
     */
    private String guest;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        // login returns the uid of the user it logged in, which visit then uses as the page to
        // open.
        String host = HomeTestSupport.login(server, "13900000051");
        guest = HomeTestSupport.login(server, "13900000052");
        // The guest opens the host's page, then the host opens the guest's, as the user page does.
        visit(host);
        // Logging the host in again makes it the current user, both for the second visit and for
        // the tests.
        HomeTestSupport.login(server, "13900000051");
        visit(guest);
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Loads a user's home page as the current user and waits for success; the tests rely on these
     * loads to fill the server's visits.
     */
    private static void visit(String uid) {
        boolean[] done = {false};
        MainHttpUtil.getUserHome(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    private static ViewPager openVisitors() {
        // Navigator only queues the start Intent; the activity is built from it here and the
        // looper idled so its pager and first requests are under way.
        Navigator.navToVisitor(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyVisitorActivity page = Robolectric.buildActivity(MyVisitorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page.findViewById(R.id.viewpager);
    }

    private static RecyclerView list(ViewPager pager, int index) {
        // Each page of the pager is a fragment whose view holds one recycler.
        return ((BaseFragmentPagerAdapterV2) pager.getAdapter()).getFragment(index).requireView().findViewById(R.id.recycler);
    }

    /** The text of view id in the first row, laid out at phone size (the page itself is laid out at no height). */
    private static String row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View view = list.findViewById(id);
        // Null while no row with that id exists yet, so a waiting condition keeps polling instead
        // of failing on a cast or null.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void bothPagesShowTheirVisitorsEvenWhenOnePageGoesWhileTheOtherLoads() {
        String name = server.users.get(guest).getString("nickname");
        ViewPager pager = openVisitors();
        RecyclerView visitedMe = list(pager, 0);
        RecyclerView iVisited = list(pager, 1);
        await(() -> name.equals(row(visitedMe, R.id.tv_nickname)) && name.equals(row(iVisited, R.id.tv_nickname)));
        // With one visit each way, each page counts one visit, worded from its own side.
        assertEquals("第1次访问你", row(visitedMe, R.id.tv_visitor_num));
        assertEquals("第1次访问TA", row(iVisited, R.id.tv_visitor_num));

        // A second screen: its first page's view goes while the second page's request is on its way.
        ViewPager again = openVisitors();
        RecyclerView second = list(again, 1);
        androidx.fragment.app.Fragment first = ((BaseFragmentPagerAdapterV2) again.getAdapter()).getFragment(0);
        // Page 0 is removed at once, while page 1's request is still on its way; page 1 must still
        // fill with the guest's row.
        first.getParentFragmentManager().beginTransaction().remove(first).commitNow();
        await(() -> name.equals(row(second, R.id.tv_nickname)));
    }

    @Test
    public void withoutVisitsThePageShowsTheEmptyNotice() {
        // A user logged in only now has no visits either way, so page 0 shows the empty notice
        // row.
        HomeTestSupport.login(server, "13900000053");
        ViewPager pager = openVisitors();
        RecyclerView visitedMe = list(pager, 0);
        await(() -> "暂无数据".equals(row(visitedMe, R.id.tv_content)));
    }
}

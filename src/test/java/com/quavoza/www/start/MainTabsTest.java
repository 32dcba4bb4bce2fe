package com.quavoza.www.start;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.ui.fragment.ConversationFragment;
import com.quavoza.www.ui.fragment.DynamicFragment;
import com.quavoza.www.ui.fragment.HomeTabFragment;
import com.quavoza.www.ui.fragment.MineTabFragment;
import com.quavoza.www.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The native main screen: its tab row and the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The main screen as the start opens it: after the app settings and the IM login.
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        Backend.logIn(server, "13800000031", true);
        Backend.launch();
        assertNotNull(Backend.awaitStart(MainActivity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTabShowsItsFragment() {
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        ViewPager pager = main.findViewById(R.id.viewpager);
        Class<?>[] expected = {HomeTabFragment.class, DynamicFragment.class, ConversationFragment.class, MineTabFragment.class};
        assertEquals(expected.length, tabs.getChildCount());
        for (int i = expected.length - 1; i >= 0; i--) {
            tap(tabs.getChildAt(i));
            ShadowLooper.idleMainLooper();
            assertEquals(i, main.getCurrentPosition());
            assertTrue(tabs.getChildAt(i).isSelected());
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.viewpager && f.isResumed()) {
                    shown = f;
                }
            }
            assertNotNull(shown);
            assertEquals(expected[i], shown.getClass());
            assertNotNull(shown.getView());
        }
    }

    @Test
    public void startupPopupsGoOnAfterTheHomeGuide() throws Exception {
        // A new user: the home's guide runs once, then the teen-mode prompt follows it. The screens that
        // earlier tests left open in this process would hear the guide's events too: the bus starts anew,
        // as in a new start of the app.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup().get();
        assertTrue(Backend.eventually(() -> {
            ShadowLooper.idleMainLooper();
            return main.getSupportFragmentManager().findFragmentByTag("TeenModeDialogFragment") != null;
        }));
        assertTrue(Backend.called(server, "/user/is_complete_guide"));
    }

    @Test
    public void roomAndUserExtrasOpenThemOverTheMainScreen() throws Exception {
        Navigator.startActivityMain(RuntimeEnvironment.getApplication(), "", "100777");
        Intent started = Backend.nextStarted();
        assertTrue(!started.hasExtra("roomId"));
        Robolectric.buildActivity(MainActivity.class, started).setup();
        Intent user = Backend.awaitStart(UserInfoActivity.class);
        assertEquals("100777", user.getStringExtra("toUid"));

        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pushExt", "{\"type\":\"1005\",\"roomId\":\"8123\",\"toUid\":0}");
        Robolectric.buildActivity(MainActivity.class, push).setup();
        assertTrue(Backend.eventually(() -> {
            for (DevServer.Call call : server.calls) {
                if (call.params.containsValue("8123")) {
                    return true;
                }
            }
            return false;
        }));
    }
}

/*
 * Robolectric tests of the main activity, run against a local DevServer that setUp starts, logs a
 * user in to and launches until MainActivity starts; tearDown closes the windows and stops the
 * server. Each test builds its own MainActivity from an intent, either one that Navigator recorded
 * in the shadow application or one the test makes with push extras. The tests check tab switching,
 * the chain of startup popups (guide, teen-mode prompt, update prompt, recommended room, sign-in
 * page), and how user, room, push and web-page extras open further screens. They also check that a
 * recreated screen does not open the user again and that the knight prompt closes. The teenPrompt
 * helper is shared by two tests and resets the default EventBus before it builds its screen.
 */
package com.quavoza.www.start;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.RoomActivity;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.ui.mine.teenmode.TeenActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.ui.widget.RecommendRoomFragment;
import com.quavoza.www.ui.widget.UpdateApkDialogFragment;
import com.quavoza.www.ui.widget.dialog.KnightDialogFragment;
import com.quavoza.www.ui.widget.dialog.TeenModeDialogFragment;
import com.quavoza.www.ui.fragment.ConversationFragment;
import com.quavoza.www.ui.fragment.DynamicFragment;
import com.quavoza.www.ui.fragment.HomeTabFragment;
import com.quavoza.www.ui.fragment.MineTabFragment;
import com.quavoza.www.ui.guide.GuideOverlay;
import com.quavoza.www.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The native main screen: its tab row and the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Started fresh for each test; tests set its fields, such as latestRelease, and read its
     * recorded calls and routes.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The main screen as the start opens it: after the app settings and the IM login.
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        // This is the main user; the popup test logs in a second user and then logs this number
        // back in before building its screen.
        Backend.logIn(server, "13800000031", true);
        Backend.launch();
        // setUp fails here if the launch never reaches MainActivity.
        assertNotNull(Backend.awaitStart(MainActivity.class));
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void eachTabShowsItsFragment() {
        // Navigator records its start intent in the shadow application, and nextStarted on the
        // next line takes it, so the screen is built from exactly the intent Navigator makes.
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Index order of tab_group's children: 0 home, 1 dynamic, 2 conversation, 3 mine; the
        // count check below keeps this array and the tab row in step.
        Class<?>[] expected = {HomeTabFragment.class, DynamicFragment.class, ConversationFragment.class, MineTabFragment.class};
        assertEquals(expected.length, tabs.getChildCount());
        // Walks from the last tab back to the first, so every tab is tapped once and the loop ends
        // on tab 0.
        for (int i = expected.length - 1; i >= 0; i--) {
            tap(tabs.getChildAt(i));
            // Runs the work the tap posted, so position, selection and fragment state are settled
            // before the checks.
            ShadowLooper.idleMainLooper();
            assertEquals(i, main.getCurrentPosition());
            assertTrue(tabs.getChildAt(i).isSelected());
            Fragment shown = null;
            // Pager pages are added with the pager's id as their container; several may be added,
            // so only a resumed one counts as shown, and if more than one is resumed the last in
            // the list wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.viewpager && f.isResumed()) {
                    shown = f;
                }
            }
            assertNotNull(shown);
            assertEquals(expected[i], shown.getClass());
            // A non-null view shows the page's view was created as well as being resumed.
            assertNotNull(shown.getView());
        }
    }

    /**
     * A new user's main screen, once its guide (skipped if the home's rooms show it) gives way to the
     * teen-mode prompt. The screens that earlier tests left open in this process would hear the guide's
     * events too: the bus starts anew, as in a new start of the app.
     */
    private TeenModeDialogFragment teenPrompt() throws Exception {
        // Clearing EventBus's static default instance makes the next getDefault build a new bus,
        // so subscribers from earlier screens in this process are not reached.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // One-element arrays let the polling lambda hand its result back out.
        TeenModeDialogFragment[] teen = {null};
        // Each poll taps the skip label of any GuideOverlay found in the content view, then looks
        // the teen dialog up by tag; polling ends once that dialog is showing.
        assertTrue(Backend.eventually(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof GuideOverlay) {
                    ViewGroup guide = (ViewGroup) content.getChildAt(i);
                    for (int j = 0; j < guide.getChildCount(); j++) {
                        View child = guide.getChildAt(j);
                        // contentEquals compares the label's CharSequence as text, whatever its
                        // span type.
                        if (child instanceof TextView && "跳过>".contentEquals(((TextView) child).getText())) {
                            tap(child);
                        }
                    }
                }
            }
            teen[0] = (TeenModeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("TeenModeDialogFragment");
            return teen[0] != null && teen[0].getDialog() != null && teen[0].getDialog().isShowing();
        }));
        // The guide completion route must have been called by the time the teen prompt shows.
        assertTrue(Backend.called(server, "/user/is_complete_guide"));
        return teen[0];
    }

    @Test
    public void startupPopupsGoOnAfterTheHomeGuide() throws Exception {
        // A new user: the home's guide runs once, then the teen-mode prompt follows it; its
        // "I know" closes it and the next popups run: a release newer than the app shows its prompt,
        // whose 取消 closes it; the recommended room (another user's open room) shows, and its join
        // enters that room; then the sign-in page shows for a user who has not signed in today.
        server.latestRelease = JSONObject.parseObject("{\"version_code\":99999,\"version_num\":\"9.9.9\",\"desc\":\"新功能,修复问题\",\"forced_update\":0}");
        // The room is created while the host is logged in, so it belongs to another user than the
        // one whose main screen opens.
        UserBean host = Backend.logIn(server, "13800000032", true);
        Object[] opened = {null};
        ChatRoomHttpUtil.createChatRoom("深夜电台", "", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Only the room number's arrival is awaited; the test does not use its value
                // further.
                opened[0] = JSONObject.parseObject(data.toString()).getString("room_num");
            }
        });
        assertTrue(Backend.eventually(() -> opened[0] != null));
        Backend.logIn(server, "13800000031", true);
        TeenModeDialogFragment teen = teenPrompt();
        // Kept from the teen dialog so the later popups can be found by tag after the teen dialog
        // is gone.
        FragmentManager popups = teen.getParentFragmentManager();
        // Confirming the teen prompt lets the chain go on to the update prompt.
        tap(teen.getDialog().findViewById(R.id.tv_confirm));
        UpdateApkDialogFragment[] update = {null};
        assertTrue(Backend.eventually(() -> {
            update[0] = (UpdateApkDialogFragment) popups.findFragmentByTag("UpdateApkDialogFragment");
            return update[0] != null && update[0].getDialog() != null && update[0].getDialog().isShowing();
        }));
        assertEquals("9.9.9", ((TextView) update[0].getDialog().findViewById(R.id.tv_version)).getText().toString());
        // Checked while the update prompt is still up, before it is cancelled.
        assertTrue(!Backend.called(server, "/live/plus/is_open"));
        tap(update[0].getDialog().findViewById(R.id.tv_cancel));
        // By now the teen prompt must have closed.
        assertTrue(teen.getDialog() == null || !teen.getDialog().isShowing());
        RecommendRoomFragment[] recommend = {null};
        assertTrue(Backend.eventually(() -> {
            recommend[0] = (RecommendRoomFragment) popups.findFragmentByTag("RecommendRoomFragment");
            return recommend[0] != null && recommend[0].getDialog() != null && recommend[0].getDialog().isShowing();
        }));
        // The recommended room shows the title given at creation and the host's nickname.
        assertEquals("深夜电台", ((TextView) recommend[0].getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(host.getNickname(), ((TextView) recommend[0].getDialog().findViewById(R.id.tv_room_name)).getText().toString());
        tap(recommend[0].getDialog().findViewById(R.id.tv_join_room));
        // Joining from the recommended popup starts the room screen.
        assertNotNull(Backend.awaitStart(RoomActivity.class));
        // The sign-in page is a PopupWindow whose content holds a web_view; polling waits for the
        // latest one to be showing.
        assertTrue(Backend.eventually(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.web_view) != null;
        }));
    }

    @Test
    public void theTeenModePromptOpensTheTeenScreen() throws Exception {
        TeenModeDialogFragment teen = teenPrompt();
        // The prompt's open-teen-mode button must start TeenActivity.
        tap(teen.getDialog().findViewById(R.id.tv_open_teen_mode));
        assertNotNull(Backend.awaitStart(TeenActivity.class));
    }

    @Test
    public void roomAndUserExtrasOpenThemOverTheMainScreen() throws Exception {
        // Empty room id and user id "100777"; the intent must carry no roomId extra, and the main
        // screen must open that user.
        Navigator.startActivityMain(RuntimeEnvironment.getApplication(), "", "100777");
        Intent started = Backend.nextStarted();
        assertTrue(!started.hasExtra("roomId"));
        Robolectric.buildActivity(MainActivity.class, started).setup();
        Intent user = Backend.awaitStart(UserInfoActivity.class);
        assertEquals("100777", user.getStringExtra("toUid"));

        // A push with type 1005 and roomId 8123; the test passes once any recorded server call has
        // "8123" among its parameter values.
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

    @Test
    public void aWebPagePushOpensItsPage() throws Exception {
        // A push with type 1008 must start WebViewActivity with webUrl as its url extra.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pushExt", "{\"type\":\"1008\",\"webUrl\":\"http://localhost/event.html\"}");
        Robolectric.buildActivity(MainActivity.class, push).setup();
        assertEquals("http://localhost/event.html", Backend.awaitStart(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void aRecreatedMainScreenDoesNotOpenTheUserAgain() throws Exception {
        Navigator.startActivityMain(RuntimeEnvironment.getApplication(), "", "100777");
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup();
        assertNotNull(Backend.awaitStart(UserInfoActivity.class));
        // A rotation recreates the screen with the same intent.
        main.recreate();
        ShadowLooper.idleMainLooper();
        // Drains every start recorded after recreation; none may target UserInfoActivity, and
        // starts without a component pass.
        for (Intent started = Backend.nextStarted(); started != null; started = Backend.nextStarted()) {
            assertTrue(started.getComponent() == null
                    || !UserInfoActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void theKnightPromptStillClosesWhenItsPageCoversTheMainScreen() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted()).setup();
        KnightDialogFragment knight = new KnightDialogFragment();
        knight.show(screen.get().getSupportFragmentManager(), "knight");
        ShadowLooper.idleMainLooper();
        // The layout's open label has no text here, so it has no size to tap.
        knight.getDialog().findViewById(R.id.tv_open).performClick();
        // Pausing and stopping stands for the knight page covering the main screen.
        screen.pause().stop();
        // Idles one second of looper time so delayed work posted after the click runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The dialog fragment must be removed from its manager even though the screen is stopped.
        assertTrue(!knight.isAdded());
    }
}

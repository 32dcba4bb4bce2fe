/*
 * Checks following and unfollowing from the fans and follow lists against a DevServer. It asserts
 * both what AttentionAndFansActivity shows and the follows and blocks the server has recorded.
 * Every test starts from setUp's state: the fan account follows me, and the saved session is mine
 * again, so my fans list is expected to hold that one fan. Requests go through the app's own HTTP
 * helpers and are waited on with call. Screens are built with Robolectric from the intent
 * Navigator starts, and rows are bound with HomeTestSupport.rowAt before they are read or tapped.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.ui.mine.AttentionAndFansActivity;
import com.quavoza.www.ui.setting.BlackListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /**
     * A new server is started in every setUp and stopped in tearDown; the tests read its users,
     * follows, blacks and calls collections directly.
     */
    private DevServer server;
    /**
     * The id returned by login; its account is the saved session when each test begins.
     */
    private String me;
    private String fan;

    /** The fan follows me, as its profile screen does; then I am logged in again. */
    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        me = HomeTestSupport.login(server, "13900000021");
        fan = HomeTestSupport.login(server, "13900000022");
        // This is sent while fan is logged in, so it records fan following me; the login on the
        // next line switches the saved session back to me.
        call(done -> MainHttpUtil.setAttention(me, 1, done));
        HomeTestSupport.login(server, "13900000021");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Lets a test pass any helper call that takes an HttpCallback, so call can supply the callback
     * and wait for it.
     */
    interface Request {
        void send(HttpCallback done);
    }

    /**
     * Waits until the request's onSuccess runs, pumping the main looper through await; only
     * onSuccess is overridden, so a request that never succeeds runs await out and fails the test
     * on its assertTrue.
     */
    private static void call(Request request) {
        // A one-element array, because the anonymous callback cannot assign a captured local but
        // can set an array slot that the lambda reads.
        boolean[] done = {false};
        request.send(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /**
     * The tests pass 1 for my follow list and 2 for my fans list.
     */
    private static RecyclerView openList(int type) {
        Navigator.navToInteractive(RuntimeEnvironment.getApplication(), type);
        // Navigator only records the start on the shadow application; the screen is built from
        // that same intent, so it gets the extras Navigator put in.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AttentionAndFansActivity page = Robolectric.buildActivity(AttentionAndFansActivity.class, intent).setup().get();
        return page.findViewById(R.id.recycler);
    }

    /**
     * Example: an empty list makes the adapter report 1 but has no tv_nickname, so 0 is returned;
     * one bound fan also reports 1 and has a nickname, so 1.
     */
    private static int rows(RecyclerView list) {
        // The adapter counts its empty view as one item: count the bound rows with a nickname.
        HomeTestSupport.rowAt(list, 0);
        return list.findViewById(R.id.tv_nickname) == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Each entry of server.follows is a pair of follower and followed id, and direction matters:
     * following(me, fan) is false while only fan follows me.
     */
    private boolean following(String from, String to) {
        for (String[] f : server.follows) if (f[0].equals(from) && f[1].equals(to)) return true;
        return false;
    }

    @Test
    public void followingAFanBackShowsThemInMyFollowList() throws Exception {
        RecyclerView fans = openList(2);
        await(() -> rows(fans) == 1);
        assertEquals(server.users.get(fan).getString("nickname"),
                ((TextView) HomeTestSupport.rowAt(fans, 0).findViewById(R.id.tv_nickname)).getText().toString());
        // Tapping the follow-state icon on the fan's row follows back with no confirm step, so the
        // test goes straight to waiting for the server to record me following fan.
        tap(HomeTestSupport.rowAt(fans, 0).findViewById(R.id.iv_attention_state));
        await(() -> following(me, fan));

        RecyclerView follows = openList(1);
        await(() -> rows(follows) == 1);
        assertEquals(server.users.get(fan).getString("nickname"),
                ((TextView) HomeTestSupport.rowAt(follows, 0).findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void unfollowingFromMyFollowListAsksFirstThenDropsTheFollow() throws Exception {
        // Logged in as me, so this records me following fan; with setUp's follow the two are now
        // mutual, which is why the later confirm text speaks of ending the friendship.
        call(done -> MainHttpUtil.setAttention(fan, 1, done));
        RecyclerView follows = openList(1);
        await(() -> rows(follows) == 1);
        // The confirm popup (AttentionDialog): "我手滑了" keeps the follow.
        tap(HomeTestSupport.rowAt(follows, 0).findViewById(R.id.iv_attention_state));
        // Runs the posted work so the popup from the tap exists before getLatestPopupWindow is
        // read.
        ShadowLooper.idleMainLooper();
        PopupWindow slip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After the keep button, the popup must close and the follow must still be on the server.
        tap(slip.getContentView().findViewById(R.id.tv_cancel));
        ShadowLooper.idleMainLooper();
        assertFalse(slip.isShowing());
        assertTrue(following(me, fan));

        Thread.sleep(600);
        tap(HomeTestSupport.rowAt(follows, 0).findViewById(R.id.iv_attention_state));
        ShadowLooper.idleMainLooper();
        // Mutual followers are told the friendship ends.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        assertEquals("取消关注将会取消你们的好友关系，是否取消关注?",
                ((TextView) confirm.getContentView().findViewById(R.id.tv_content)).getText().toString());
        // The test waits for the server to drop me following fan, then for the list to reload to
        // zero rows, which rows reports as 0 even though the adapter still counts its empty view.
        tap(confirm.getContentView().findViewById(R.id.tv_sure));
        await(() -> !following(me, fan));
        await(() -> rows(follows) == 0);
    }

    @Test
    public void blockedEitherWayTheFollowIsRefusedOrAsksToLiftTheBlock() throws Exception {
        // The fan has blocked me: following back is refused with a notice.
        HomeTestSupport.login(server, "13900000022");
        // Sent while fan is logged in, so the block goes from fan to me; the next login switches
        // the session back.
        call(done -> CommonHttpUtil.blackUser(me, 1, done));
        HomeTestSupport.login(server, "13900000021");
        RecyclerView fans = openList(2);
        await(() -> rows(fans) == 1);
        tap(HomeTestSupport.rowAt(fans, 0).findViewById(R.id.iv_attention_state));
        // String.valueOf turns a missing toast into "null", which never matches, so polling before
        // any toast simply keeps waiting.
        await(() -> "您已被对方拉黑，暂无法关注TA".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(following(me, fan));

        // I have blocked the fan (the blacklist lists them): following asks to lift the block first.
        server.blacks.clear();
        call(done -> CommonHttpUtil.blackUser(fan, 1, done));
        // The blacklist screen is opened only to check that the block is listed; the follow tap
        // below goes to the fans list opened earlier, whose row still shows the fan.
        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView blocked = blackList.findViewById(R.id.recycler);
        await(() -> blocked.getAdapter().getItemCount() == 1 && HomeTestSupport.rowAt(blocked, 0).findViewById(R.id.tv_name) != null);
        tap(HomeTestSupport.rowAt(fans, 0).findViewById(R.id.iv_attention_state));
        // getLatestDialog is null until a dialog has been shown, hence the null check before
        // isShowing.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // btn_confirm must both lift the block and follow: the test waits for the follow and then
        // checks that server.blacks is empty.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(() -> following(me, fan));
        assertTrue(server.blacks.isEmpty());
    }

    @Test
    public void withoutALoginTheFollowListSendsToTheLoginScreen() {
        // Empty ids and tokens with false leave the app with no login before the list opens.
        CommonAppConfig.getInstance().setLoginInfo("", "", "", "", "", false);
        openList(1);
        // Other screens the list's other requests open are passed over.
        await(() -> {
            // Each call consumes one started intent, so every poll looks at the next one until an
            // intent for the login screen turns up.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LoginNewPhoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}

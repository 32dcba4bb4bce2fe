/*
 * Checks what the mine screens show after server-side changes, some of them made by other users
 * through the helpers post and otherUser. post sends a form POST to the server the way another app
 * would and fails the test unless the reply's code is DevServer.SUCCESS. otherUser builds on post:
 * it requests an SMS code, logs in with the code read from the server's map and returns the token.
 * The tests combine these calls with what the app user sees on the backpack, login-password and
 * home-page screens.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MinePackActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.ui.setting.SetLoginPwdActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the mine screens show from the server: the backpack's items, the login password's code, a follow from a home page. */
@RunWith(RobolectricTestRunner.class)
public class MineServerStateTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000311");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** A request of another app (a form POST with its token); returns the reply, which must succeed. */
    private JSONObject post(String token, String route, String form) throws Exception {
        // The route is appended to the server's /newApi/v1 prefix.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/newApi/v1" + route).openConnection();
        http.setDoOutput(true);
        // A null token sends no Authorization header, as in the SMS and login calls.
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // setDoOutput together with writing the body makes HttpURLConnection send a POST.
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws an IOException on an HTTP error status, so such a reply fails the
        // test before the code check is reached.
        JSONObject reply = JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The reply's JSON is the assertion message, so a failure shows what the server said.
        assertEquals(reply.toJSONString(), DevServer.SUCCESS, reply.getIntValue("code"));
        return reply;
    }

    /** Another user logged in on his own phone by SMS code; returns his token. */
    private String otherUser(String mobile) throws Exception {
        post(null, "/sms/send_code", "mobile=" + mobile);
        // The code is read straight from the server's smsCodes map, as the phone would have
        // received it.
        return post(null, "/user/login", "mobile=" + mobile + "&code=" + server.smsCodes.get(mobile)).getJSONObject("data").getString("access_token");
    }

    @Test
    public void theBackpackShowsTheRedPacketPrizeTheUserGrabbed() throws Exception {
        String giver = otherUser("13800000312");
        // The giver opens a room, whose number the red packet needs.
        String room = post(giver, "/live/personal_open_room", "").getJSONObject("data").getString("room_num");
        // The giver's wallet is found by mobile among the users and given 20 diamonds, enough for
        // the first red packet.
        server.wallets.get(server.users.values().stream().filter(u -> "13800000312".equals(u.getString("mobile")))
                .findFirst().get().getString("id")).put("diamond", 20);
        // The server's first red packet: 20 diamonds, each grab a rose.
        post(giver, "/live/red_packet/give", "room_num=" + room + "&config_id=1");
        server.redPackets.get(0).put("start_time", System.currentTimeMillis() - 1000); // it opens
        // The grab uses the app user's own token, so the prize lands in his backpack.
        post(CommonAppConfig.getInstance().getToken(), "/live/red_packet/grab", "red_packet_id=" + server.redPackets.get(0).getString("red_packet_id"));

        Navigator.navToMinePackActivity(RuntimeEnvironment.getApplication(), "", "");
        MinePackActivity pack = MineSession.startNext(MinePackActivity.class);
        MineSession.eventually(() -> {
            View list = pack.findViewById(R.id.refreshView);
            // The refresh view may not be inflated yet, hence the null checks before its
            // RecyclerView is read.
            RecyclerView rv = list == null ? null : ((com.quavoza.www.ui.widget.view.refresh.CommonRefreshView) list).getRecyclerView();
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
        RecyclerView rv = ((com.quavoza.www.ui.widget.view.refresh.CommonRefreshView) pack.findViewById(R.id.refreshView)).getRecyclerView();
        View row = MineSession.row(rv, 0);
        assertEquals("玫瑰", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // One rose, shown as X1.
        assertEquals("X1", ((TextView) row.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void theLoginPasswordIsSetOnlyWithTheSmsCodeSentToTheBoundPhone() {
        String uid = CommonAppConfig.getInstance().getUid();
        SetLoginPwdActivity page = Robolectric.buildActivity(SetLoginPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetLoginPwdActivity.class)).setup().get();
        // 13800000311 is shown masked as 138****0311, keeping the first three and last four
        // digits.
        MineSession.eventually(() -> ((TextView) page.findViewById(R.id.tv_bind_phone)).getText().toString().endsWith("138****0311"));
        // The login already sent one code, so the calls to /sms/send_code are counted before the
        // tap.
        long sent = server.calls.stream().filter(c -> c.route.startsWith("/sms/send_code")).count();
        tap(page.findViewById(R.id.tv_get_code));
        MineSession.eventually(() -> server.calls.stream().filter(c -> c.route.startsWith("/sms/send_code")).count() > sent
                && ShadowToast.showedToast("验证码发送成功，5分钟内有效!"));
        String code = server.smsCodes.get("13800000311");

        // The wrong code is chosen to differ from the real one: 111111 if the real code happens to
        // be 000000, otherwise 000000.
        type(page.findViewById(R.id.et_code), code.equals("000000") ? "111111" : "000000");
        type(page.findViewById(R.id.et_pwd), "abcd1234");
        type(page.findViewById(R.id.et_again_pwd), "abcd1234");
        tap(page.findViewById(R.id.tv_sure));
        MineSession.eventually(() -> ShadowToast.showedToast("验证码错误"));
        // The refused code stored no password and left the page open.
        assertNull(server.passwords.get(uid));
        assertFalse(page.isFinishing());

        // Only the code is retyped; both password fields still hold abcd1234.
        type(page.findViewById(R.id.et_code), code);
        tap(page.findViewById(R.id.tv_sure));
        MineSession.eventually(page::isFinishing);
        assertEquals("abcd1234", server.passwords.get(uid));
    }

    @Test
    public void aUserFollowsAnotherFromHisHomePage() throws Exception {
        // Only the account is needed here, so its token goes unused.
        otherUser("13800000313");
        // The other user's id is looked up by mobile among the server's users.
        String other = server.users.values().stream().filter(u -> "13800000313".equals(u.getString("mobile"))).findFirst().get().getString("id");
        Navigator.navToUserHome(RuntimeEnvironment.getApplication(), other);
        UserInfoActivity home = MineSession.startNext(UserInfoActivity.class);
        View follow = home.findViewById(R.id.ll_attention);
        // The follow button is checked once his home page has loaded.
        MineSession.eventually(() -> ("用户" + other).equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.VISIBLE, follow.getVisibility());
        tap(follow);
        // Each follow is a pair of ids, with the follower first and the followed user second.
        MineSession.eventually(() -> server.follows.stream().anyMatch(f -> f[0].equals(CommonAppConfig.getInstance().getUid()) && f[1].equals(other)));
        // The page reloads: followed, the button goes.
        MineSession.eventually(() -> follow.getVisibility() == View.GONE);
    }
}

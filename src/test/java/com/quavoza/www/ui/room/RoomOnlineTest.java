/*
 * Checks the room's online list and the user card it leads to, against a DevServer started for
 * each test. Each test switches one app session between two logins. The guest enters the owner's
 * room, then the owner logs in again and makes that room current, so the list holds two users with
 * the guest second. The owner opens the list through the room controller and taps the guest's row,
 * and the card replaces the list. The tests then follow, or follow and unfollow, checking both the
 * card's label and the server's follows. Tear-down leaves the held room before stopping the
 * server.
 */
package com.quavoza.www.ui.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's online list: its users, and the card a tap on one opens, with the card's actions. */
@RunWith(RobolectricTestRunner.class)
public class RoomOnlineTest {

    /**
     * Started in setUp through RoomHost.server, which points the app's requests at it.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomHost.server();
    }

    @After
    public void tearDown() {
        com.quavoza.www.room.RoomCoreSupport.leaveHeldRoom(); // before the server goes, which its leave requests reach
        server.stop();
    }

    @Test
    public void onlineListOpensAUsersCardToFollowAndManage() throws Exception {
        // The guest logs in first only to get an account and uid; the owner's login that follows
        // is the one that creates the room.
        String guest = RoomHost.login(server, "13900000032");
        RoomHost.login(server, "13900000031");
        RoomBean room = RoomHost.openRoom("在线房");
        RoomHost.login(server, "13900000032");
        // The guest enters under its own login, so the server lists it in the room.
        RoomHost.enter(room.getRoom_num());
        // Back in the owner's app, in his room: the owner, then the guest, are online.
        String owner = RoomHost.login(server, "13900000031");
        // The re-login replaced the session, so the room is made current again by hand instead of
        // being re-entered.
        RoomDataCenter.getInstance().setLiveBean(room);
        RoomHost.Host host = RoomHost.host();

        // The top bar's online count opens the list (controller.showOnlineRankDialog).
        RoomDataCenter.getInstance().getController().showOnlineRankDialog();
        // The list is a DialogFragment, found by its tag once it has been shown.
        RoomHost.eventually(() -> host.getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog") != null);
        DialogFragment online = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog");
        RecyclerView list = online.getDialog().findViewById(R.id.recycler);
        // Waits for two rows: the owner, then the guest.
        RoomHost.eventually(() -> list.getAdapter().getItemCount() == 2);
        UserInput.assertUsable(list);
        Thread.sleep(600); // the app's real-clock click throttle
        // Row 1 is the guest, because the owner is listed first.
        tap(list.getChildAt(1));

        // The guest's card replaces the list; the owner may manage, the guest holds no seat.
        RoomHost.eventually(() -> host.getSupportFragmentManager().findFragmentByTag("UserInfoDialog") != null);
        DialogFragment card = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UserInfoDialog");
        View view = card.getDialog().getWindow().getDecorView();
        RoomHost.eventually(() -> server.users.get(guest).getString("nickname")
                .equals(((TextView) view.findViewById(R.id.tv_name)).getText().toString()));
        // The list fragment is gone once the card shows.
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_set).getVisibility());
        assertEquals("抱ta上麦", ((TextView) view.findViewById(R.id.tv_down_seat)).getText().toString());

        // The guest starts unfollowed; the tap sends a follow, and the label changes only after
        // the server answers.
        assertEquals("未关注", ((TextView) view.findViewById(R.id.tv_attention)).getText().toString());
        tap(view.findViewById(R.id.ll_attention));
        RoomHost.eventually(() -> "已关注".equals(((TextView) view.findViewById(R.id.tv_attention)).getText().toString()));
        // The server keeps each follow as a pair with the follower first: here the owner, then the
        // guest.
        assertNotNull(server.follows.stream().filter(f -> f[0].equals(owner) && f[1].equals(guest)).findFirst().orElse(null));
    }
    /**
     * Uses the same setup as the test above, then follows and unfollows on one card.
     */
    @Test
    public void aFollowFromTheCardIsUndoneByTheNextTap() throws Exception {
        String guest = RoomHost.login(server, "13900000034");
        RoomHost.login(server, "13900000033");
        RoomBean room = RoomHost.openRoom("关注房");
        RoomHost.login(server, "13900000034");
        RoomHost.enter(room.getRoom_num());
        String owner = RoomHost.login(server, "13900000033");
        RoomDataCenter.getInstance().setLiveBean(room);
        RoomHost.Host host = RoomHost.host();
        RoomDataCenter.getInstance().getController().showOnlineRankDialog();
        RoomHost.eventually(() -> host.getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog") != null);
        DialogFragment online = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog");
        RecyclerView list = online.getDialog().findViewById(R.id.recycler);
        RoomHost.eventually(() -> list.getAdapter().getItemCount() == 2);
        UserInput.assertUsable(list);
        Thread.sleep(600);
        tap(list.getChildAt(1));
        RoomHost.eventually(() -> host.getSupportFragmentManager().findFragmentByTag("UserInfoDialog") != null);
        DialogFragment card = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UserInfoDialog");
        View view = card.getDialog().getWindow().getDecorView();
        RoomHost.eventually(() -> server.users.get(guest).getString("nickname")
                .equals(((TextView) view.findViewById(R.id.tv_name)).getText().toString()));

        tap(view.findViewById(R.id.ll_attention));
        RoomHost.eventually(() -> "已关注".equals(((TextView) view.findViewById(R.id.tv_attention)).getText().toString()));
        // Waits past the click throttle again so the second tap on the same view is not dropped.
        Thread.sleep(600);
        // The second tap on the same card unfollows.
        tap(view.findViewById(R.id.ll_attention));
        RoomHost.eventually(() -> "未关注".equals(((TextView) view.findViewById(R.id.tv_attention)).getText().toString()));
        // The unfollow must remove the owner-guest pair from the server's follows.
        assertEquals(null, server.follows.stream().filter(f -> f[0].equals(owner) && f[1].equals(guest)).findFirst().orElse(null));
    }
}

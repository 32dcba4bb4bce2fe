/*
 * Runs the room share flow end to end against the test server. Three users log in, me follows
 * friend, and the owner's room 8006 is opened. The room menu's share item then opens the share
 * dialog. The test waits for the share page and for the follow list, and taps the invite button on
 * the first row. It checks three results: the button changes to its invited label and is disabled,
 * an IM custom message of business room_invite for room 8006 reaches friend, and the server
 * records a share from me to friend.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.widget.RoomShareDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The room's share: opened from the room menu, it fetches the share page and invites a followed user. */
@RunWith(RobolectricTestRunner.class)
public class RoomShareTest extends RoomCoreSupport {
    @Test
    public void shareFromTheMenuInvitesAFollowedUserByImAndTellsTheServer() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000061");
        String friend = RoomCoreSupport.login(server, "13800000062").user_info.getId();
        String me = RoomCoreSupport.login(server, "13800000063").user_info.getId();
        // The pair is me then friend, which the share dialog's first page shows as a followed
        // user, so friend is the row that gets invited.
        server.follows.add(new String[]{me, friend});
        RoomCoreSupport.room(server, "8006", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8006, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);

        // The top bar's menu button opens the room menu (controller.showRoomCloseDialog).
        tap(room.findViewById(R.id.iv_room_menu));
        // The room menu is a popup window; idling the main looper lets it show before the latest
        // popup is read.
        ShadowLooper.idleMainLooper();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu.findViewById(R.id.ll_share_room));
        RoomShareDialog share = RoomCoreSupport.eventually(() ->
                (RoomShareDialog) room.getSupportFragmentManager().findFragmentByTag("RoomShareDialog"));
        assertNotNull(share);
        // The supplier stays null until the share bean is loaded and its url ends with this room's
        // number, so a page for another room does not end the wait.
        assertNotNull("the share page is fetched", RoomCoreSupport.eventually(() ->
                share.getShareBean() != null && share.getShareBean().url.endsWith("room_num=8006") ? true : null));

        // The first page lists whom the user follows; the invite goes to the friend.
        RecyclerView rows = RoomCoreSupport.eventually(() -> {
            RecyclerView rv = share.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_fans);
            // An empty or missing adapter means the follow list has not arrived yet, so the wait
            // goes on.
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return null;
            UserInput.assertUsable(rv);
            // Data alone is not enough for a tap: the rows must also be laid out as child views,
            // and getChildAt(0) below depends on that.
            return rv.getChildCount() > 0 ? rv : null;
        });
        assertNotNull("the followed user is listed", rows);
        TextView invite = rows.getChildAt(0).findViewById(R.id.btn_invite);
        assertEquals("邀请", invite.getText().toString());
        tap(invite);
        assertEquals("已邀请", invite.getText().toString());
        assertFalse(invite.isEnabled());

        AtomicReference<List<V2TIMMessage>> history = new AtomicReference<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend, 10, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        history.set(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // history.get() is read at once, so this relies on the success callback having run inside
        // getC2CHistoryMessageList; entry 0 is taken as the invite just sent, and its custom data
        // is parsed as JSON.
        JSONObject sent = JSONObject.parseObject(new String(history.get().get(0).getCustomElem().getData()));
        assertEquals("room_invite", sent.getString("businessID"));
        assertEquals("8006", sent.getString("room_num"));
        // The server's share record is polled rather than asserted at once; it must pair me as
        // sender with friend as receiver.
        assertNotNull("the server hears of the share", RoomCoreSupport.eventually(() -> server.shares.stream()
                .anyMatch(s -> s[0].equals(me) && s[1].equals(friend)) ? true : null));
    }
}

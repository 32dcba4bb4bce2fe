package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.room.widget.msg.MsgEntity;
import com.quavoza.www.room.widget.msg.RoomMessageAdapter;
import com.quavoza.www.ui.widget.dialog.roomgift.RoomGiftDialog;
import com.quavoza.www.util.CommonInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Gifts in the room: the panel shows the catalogue and the balance; a send pays and shows in the room (the giver's
 * avatar small in the top bar), a short balance pays nothing, a count picked is the quantity paid. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest extends RoomCoreSupport {
    @Test
    public void giftSentToTheOwnerIsPaidAndAShortBalanceIsRefused() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000051");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000052");
        RoomCoreSupport.room(server, "8005", owner.user_info.getId());
        server.wallets.get(me.user_info.getId()).put("diamond", 15);
        // The sex's default avatar, as the profile guide saves it.
        String avatar = RoomCoreSupport.post(server, me, "/user/def_avatar", "sex=1").getJSONObject("data").getString("avatar");
        RoomCoreSupport.post(server, me, "/user/init_user", "avatar=" + avatar);
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8005, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);

        // The owner's card (or the action bar) opens the panel for a receiver.
        RoomDataCenter.getInstance().getController().showGiftDialog(owner.user_info.getId());
        RoomGiftDialog panel = RoomCoreSupport.eventually(() ->
                (RoomGiftDialog) room.getSupportFragmentManager().findFragmentByTag("RoomGiftDialog"));
        View root = panel.requireView();
        TextView balance = root.findViewById(R.id.tv_dialog_price_diamond);
        assertNotNull(RoomCoreSupport.eventually(() -> "15".equals(balance.getText().toString()) ? true : null));
        RecyclerView gifts = RoomCoreSupport.eventually(() -> {
            RecyclerView rv = root.findViewById(R.id.rv);
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return null;
            UserInput.assertUsable(rv);
            return rv.getChildCount() > 0 ? rv : null;
        });
        assertNotNull("the catalogue shows", gifts);
        // Each tile shows its gift's picture; a plain gift has no tag in its corner.
        for (int i = 0; i < gifts.getChildCount(); i++) {
            View tile = gifts.getChildAt(i);
            assertNotNull(RoomCoreSupport.eventually(() -> ((ImageView) tile.findViewById(R.id.iv_gift)).getDrawable() != null ? true : null));
            assertEquals(View.GONE, tile.findViewById(R.id.iv_tag).getVisibility());
        }
        tap(gifts.getChildAt(0).findViewById(R.id.gift_item));

        tap(root.findViewById(R.id.btn_send_gift));
        assertNotNull(RoomCoreSupport.eventually(() -> "5".equals(balance.getText().toString()) ? true : null));
        assertEquals(5, server.wallets.get(me.user_info.getId()).getIntValue("diamond"));
        // The server's push of the gift reaches the room: a gift line (held 2 s for combos), the giver on top.
        RecyclerView messages = room.findViewById(R.id.rv_chat_room_msg);
        assertNotNull("the gift line shows", RoomCoreSupport.eventually(() -> {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            for (MsgEntity m : ((RoomMessageAdapter) messages.getAdapter()).getData()) {
                if (m.type == 6 && "玫瑰".equals(m.giftInfo.giftName) && me.user_info.getId().equals(m.userId)) return true;
            }
            return null;
        }));
        assertEquals(me.user_info.getId(), String.valueOf(RoomDataCenter.getInstance().getLiveBean().getLeader().get(0).getUid()));
        TextView streamer = room.findViewById(R.id.streamer_1).findViewById(R.id.tv_gift_name);
        assertNotNull("the gift streamer shows", RoomCoreSupport.eventually(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "玫瑰".contentEquals(streamer.getText()) ? true : null;
        }));
        // The gift line over the chat (empty on entry) names the new gift.
        TextView line = room.findViewById(R.id.tv_gift_num);
        assertNotNull("the gift line shows", RoomCoreSupport.eventually(() -> " 玫瑰X1".contentEquals(line.getText()) ? true : null));
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_gift_desc).getVisibility());
        // The giver's avatar shows small in the top bar's row, which leaves the seats in sight.
        ImageView top = (ImageView) ((ViewGroup) room.findViewById(R.id.user_avatar_banner)).getChildAt(0);
        assertNotNull(RoomCoreSupport.eventually(() -> top.getDrawable() != null ? true : null));
        View seat = room.findViewById(R.id.seatView1);
        UserInput.assertUsable(seat);
        Rect a = new Rect(), s = new Rect();
        assertTrue(top.getGlobalVisibleRect(a) && seat.getGlobalVisibleRect(s));
        assertTrue(a.toShortString(), a.height() <= 32 * room.getResources().getDisplayMetrics().density && !Rect.intersects(a, s));

        // 5 diamonds do not pay for another rose: nothing is paid, the balance shown stays.
        tap(root.findViewById(R.id.btn_send_gift));
        assertNotNull(RoomCoreSupport.eventually(() -> server.calls.stream()
                .filter(c -> c.route.equals("/user/send_room_gift")).count() == 2 ? true : null));
        ShadowLooper.idleMainLooper();
        assertEquals(5, server.wallets.get(me.user_info.getId()).getIntValue("diamond"));
        assertEquals("5", balance.getText().toString());

        // The catalogue's gift paid in points takes points, not diamonds.
        server.wallets.get(me.user_info.getId()).put("integral", 10);
        tap(gifts.getChildAt(1).findViewById(R.id.gift_item));
        tap(root.findViewById(R.id.btn_send_gift));
        assertNotNull(RoomCoreSupport.eventually(() -> server.wallets.get(me.user_info.getId()).getIntValue("integral") == 0 ? true : null));
        assertEquals(5, server.wallets.get(me.user_info.getId()).getIntValue("diamond"));

        // A count picked from the count control's picker is the quantity sent: 10 roses take 100 diamonds.
        server.wallets.get(me.user_info.getId()).put("diamond", 100);
        tap(gifts.getChildAt(0).findViewById(R.id.gift_item));
        tap(root.findViewById(R.id.tv_count));
        ShadowLooper.idleMainLooper();
        RecyclerView counts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv);
        UserInput.assertUsable(counts);
        // The picker lies on the screen above the count control; each row reads its count once.
        int[] at = new int[2], count = new int[2];
        counts.getRootView().getLocationOnScreen(at);
        root.findViewById(R.id.tv_count).getLocationOnScreen(count);
        assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + counts.getRootView().getWidth() <= room.getResources().getDisplayMetrics().widthPixels
                && at[1] + counts.getRootView().getHeight() <= count[1]);
        tap(countRow(counts, "10"));
        assertEquals("10", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());
        tap(root.findViewById(R.id.btn_send_gift));
        assertNotNull(RoomCoreSupport.eventually(() -> server.wallets.get(me.user_info.getId()).getIntValue("diamond") == 0 ? true : null));

        // The picker's end (scrolled to): 1314 is sent as 1314 (13140 diamonds); 其他数量 opens the custom count.
        server.wallets.get(me.user_info.getId()).put("diamond", 13140);
        tap(root.findViewById(R.id.tv_count));
        tap(countRow(pickerEnd(), "1314"));
        tap(root.findViewById(R.id.btn_send_gift));
        assertNotNull(RoomCoreSupport.eventually(() -> server.wallets.get(me.user_info.getId()).getIntValue("diamond") == 0 ? true : null));
        tap(root.findViewById(R.id.tv_count));
        tap(countRow(pickerEnd(), "其他数量"));
        UserInput.assertUsable(root.findViewById(R.id.et_custom_count));
    }

    @Test
    public void aLuckyGiftThatNobodyWonStillRanksItsGiver() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000053");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000054");
        RoomCoreSupport.room(server, "8006", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8006, "10", "");
        RoomCoreSupport.started(host, RoomActivity.class);

        // The server's push of a lucky gift paid in diamonds whose draw gave no one a prize.
        String giver = me.user_info.getId();
        com.alibaba.fastjson.JSONObject notice = com.alibaba.fastjson.JSON.parseObject("{giftType:'2',currency_type:1,"
                + "sessionId:'lucky-1',sessionQuantity:1,diamond:10,luckyGiftInfo:[],luckyUserInfo:[],"
                + "giftInfo:{giftId:'1',giftName:'玫瑰',giftCount:1,giftType:2,screen:'0'}}");
        notice.put("uid", giver);
        notice.put("nickname", server.users.get(giver).getString("nickname"));
        notice.put("top", com.alibaba.fastjson.JSON.parseArray("[{uid:" + giver + ",num:10}]"));
        com.alibaba.fastjson.JSONObject push = new com.alibaba.fastjson.JSONObject();
        push.put("type", 1020);
        push.put("data", notice);
        server.pushData.put("lucky-1", push.toJSONString());
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupRESTCustomData("8006",
                "{\"type\":1020,\"data\":\"lucky-1\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertNotNull("the giver leads the room", RoomCoreSupport.eventually(() -> {
            ShadowLooper.idleMainLooper();
            java.util.List<?> leader = RoomDataCenter.getInstance().getLiveBean().getLeader();
            return leader != null && !leader.isEmpty()
                    && giver.equals(String.valueOf(RoomDataCenter.getInstance().getLiveBean().getLeader().get(0).getUid())) ? true : null;
        }));
    }

    @Test
    public void giftToASeatedUserShowsItsThumbnail() throws Exception {
        RespLogin.LoginBean giver = RoomCoreSupport.login(server, "13800000053");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000054");
        RoomCoreSupport.room(server, "8006", me.user_info.getId());
        server.wallets.get(giver.user_info.getId()).put("diamond", 50);
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8006, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        RoomDataCenter.getInstance().getController().enterSeat(1);
        assertNotNull("seated where the screen shows the seat", RoomCoreSupport.eventually(() -> {
            VoiceRoomSeatEntity seat = RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(CommonInfoProvider.getImId());
            return seat != null && seat.point != null && (seat.point.x != 0 || seat.point.y != 0) ? true : null;
        }));

        // The gift's picture flies from the middle of the screen to the receiver's seat (and is gone when it lands).
        ViewGroup thumbs = room.findViewById(R.id.layout_thumb_anim_container);
        AtomicInteger shown = new AtomicInteger();
        thumbs.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.incrementAndGet();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        RoomCoreSupport.post(server, giver, "/user/send_room_gift",
                "to_uid=" + me.user_info.getId() + "&gift_id=" + RoomCoreSupport.rose(server) + "&quantity=1&room_num=8006");
        assertNotNull("the gift's thumbnail shows", RoomCoreSupport.eventually(() -> shown.get() > 0 ? true : null));
    }

    /** The count picker shown last, scrolled to its end as a user swipes. */
    private static RecyclerView pickerEnd() {
        ShadowLooper.idleMainLooper();
        RecyclerView counts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        counts.scrollBy(0, counts.computeVerticalScrollRange());
        return counts;
    }

    /** The count picker's row that a user reads as text (its shown, coloured texts). */
    private static View countRow(RecyclerView counts, String text) {
        for (int i = 0; i < counts.getChildCount(); i++) {
            StringBuilder reads = new StringBuilder();
            for (int id : new int[]{R.id.descTv, R.id.numTv}) {
                TextView t = counts.getChildAt(i).findViewById(id);
                if (t.isShown() && Color.alpha(t.getCurrentTextColor()) > 0) reads.append(t.getText());
            }
            if (text.contentEquals(reads)) return counts.getChildAt(i).findViewById(R.id.itemLin);
        }
        throw new AssertionError("no count row reads " + text);
    }
}

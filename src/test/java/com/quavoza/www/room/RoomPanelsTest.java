/*
 * Opens the room's panels from inside a room and checks what they show against room records,
 * wallets and calls set up on the dev server. Most tests enter a room the logged-in user owns
 * through enterOwnRoom. The emoji tests first take seat 1 through the controller and wait until
 * the seat list holds the user's IM id, because an emoji plays on the sender's seat, seatView1.
 * Emoji are either picked from the panel's first tab or handed straight to the controller's
 * onEmojiSend as a gif with a result picture served by the dev server. The notice, rank and gift
 * record tests put their data on the server before the panel reads it.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.bean.RoomSendGiftRecordBean;
import com.quavoza.www.net.bean.ChatEmojiBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.RoomDataQueueCenter;
import com.quavoza.www.ui.fragment.RoomEmojiFragment;
import com.quavoza.www.ui.room.RoomOnlineRankDialog;
import com.quavoza.www.ui.room.adapter.RoomSendGiftRecordAdapter;
import com.quavoza.www.ui.widget.dialog.RoomEmojiDialog;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The room's panels opened from inside a room: the seat emoji, the notice and the rank. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest extends RoomCoreSupport {
    /**
     * Logs in the given mobile, creates room num owned by that user and enters it, so the app's
     * user is the room's owner.
     */
    private RoomActivity enterOwnRoom(String mobile, String num) throws InterruptedException {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, mobile);
        RoomCoreSupport.room(server, num, owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, Integer.parseInt(num), "10", "");
        return RoomCoreSupport.started(host, RoomActivity.class);
    }

    @Test
    public void emojiChosenOnASeatShowsOnThatSeat() throws Exception {
        RoomActivity room = enterOwnRoom("13800000091", "8091");
        // Takes seat 1; an emoji plays on the sender's seat, so the user must be seated first.
        RoomDataCenter.getInstance().getController().enterSeat(1);
        // Seated once the on-seat users map has an entry for the user's IM id.
        assertNotNull("seated", RoomCoreSupport.eventually(() -> RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(CommonInfoProvider.getImId())));

        // The seat emoji button sits in the action bar, so it is looked up there.
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.btn_emoji_seat));
        RoomEmojiDialog dialog = RoomCoreSupport.eventually(() -> (RoomEmojiDialog) room.getSupportFragmentManager()
                .findFragmentByTag("RoomEmojiDialog"));
        assertNotNull(dialog);
        // The first tab's page, once the room's emoji list has come.
        View panel = dialog.getDialog().getWindow().getDecorView();
        // Each try lays the pager out, then takes a RoomEmojiFragment whose adapter holds data;
        // the stream yields null until one does.
        RoomEmojiFragment page = RoomCoreSupport.eventually(() -> {
            // The pager makes its pages when it is laid out.
            UserInput.assertUsable(panel.findViewById(R.id.vp));
            return dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomEmojiFragment).map(f -> (RoomEmojiFragment) f)
                .filter(f -> f.getEmojiAdapter() != null
                        && !f.getEmojiAdapter().getData().isEmpty()).findFirst().orElse(null);
        });
        assertNotNull("the emoji of the first tab", page);
        RecyclerView emojis = page.requireView().findViewById(R.id.rv_emoji);
        UserInput.assertUsable(emojis);
        // Taps the first emoji of the tab's list.
        tap(emojis.getChildAt(0));

        View seat = room.findViewById(R.id.seatView1);
        // The seat's emoji view is looked up by id, so the emoji counts as shown once that view
        // exists in seatView1.
        View shown = RoomCoreSupport.eventually(() -> seat.findViewById(R.id.seat_emoji_result));
        assertNotNull("the emoji plays on the sender's seat", shown);
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    @Test
    public void gifEmojiWithAResultLeavesTheSeatAfterItsTwoSeconds() throws Exception {
        RoomActivity room = enterOwnRoom("13800000094", "8094");
        RoomDataCenter.getInstance().getController().enterSeat(1);
        assertNotNull("seated", RoomCoreSupport.eventually(() -> RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(CommonInfoProvider.getImId())));
        // A gif with a result picture, both served by the dev server, sent without going through
        // the panel.
        ChatEmojiBean emoji = new ChatEmojiBean();
        emoji.url = server.url() + "/emoji/dice.gif";
        emoji.result = server.url() + "/emoji/dice1.png";
        RoomDataCenter.getInstance().getController().onEmojiSend(emoji);

        View seat = room.findViewById(R.id.seatView1);
        assertNotNull("the emoji plays", RoomCoreSupport.eventually(() -> seat.findViewById(R.id.seat_emoji_result)));
        // The gif and the result picture both go after 2 s.
        assertNotNull("the emoji leaves the seat",
                RoomCoreSupport.eventually(() -> seat.findViewById(R.id.seat_emoji_result) == null ? true : null));
    }

    @Test
    public void noticeOfTheTopBarShowsTheRoomsNotice() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000092");
        // The notice is set on the room record that room() returns, before the room is entered.
        RoomCoreSupport.room(server, "8092", owner.user_info.getId()).put("notification", "welcome to 8092");
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8092, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        Thread.sleep(600);
        tap(room.findViewById(R.id.iv_room_notice));
        // Polls the application's latest popup until it is showing; that popup holds the notice
        // text.
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        assertNotNull(shown);
        assertEquals("welcome to 8092",
                ((TextView) shown.getContentView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void prestigeRankListsTheRoomsGiversAndTheCallersPlace() throws Exception {
        RoomActivity room = enterOwnRoom("13800000093", "8093");
        // JSONObject(true) keeps insertion order; the map gives the user's uid 520, making the
        // user the room's only giver.
        JSONObject given = new JSONObject(true);
        given.put(CommonAppConfig.getInstance().getUid(), 520L);
        server.rooms.get("8093").put("given", given);
        RoomDataCenter.getInstance().getController().showOnlineRankDialog();
        RoomOnlineRankDialog dialog = RoomCoreSupport.eventually(() -> (RoomOnlineRankDialog) room
                .getSupportFragmentManager().findFragmentByTag("RoomOnlineRankDialog"));
        // The pager is moved to index 2, its third page, and the prestige page is then waited for
        // until its bottom line's right text is non-empty.
        assertNotNull(dialog);
        ((ViewPager) dialog.getDialog().findViewById(R.id.viewpager)).setCurrentItem(2);
        // The prestige page's day list: one row, and the caller's own place at the bottom.
        View page = RoomCoreSupport.eventually(() -> dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "PRESTIGE".equals(f.getArguments().getString("typeEnum")))
                .map(f -> f.getView()).filter(v -> v != null && v.findViewById(R.id.ll_bottom) != null
                        && ((TextView) v.findViewById(R.id.ll_bottom).findViewById(R.id.tv_right)).length() > 0).findFirst().orElse(null));
        assertNotNull(page);
        // Place 1, since the user is the one giver.
        assertEquals("我的排名: 1", ((TextView) page.findViewById(R.id.ll_bottom).findViewById(R.id.tv_right)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recycler);
        // One row, for the single entry in given.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void giftRecordOpenedFromTheRoomsGiftLineListsASentGift() throws Exception {
        // The owner logs in last, so the app enters as the owner; the giver only posts.
        RespLogin.LoginBean giver = RoomCoreSupport.login(server, "13800000094");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000095");
        RoomCoreSupport.room(server, "8095", owner.user_info.getId());
        // Fifty diamonds pay for the one rose posted below.
        server.wallets.get(giver.user_info.getId()).put("diamond", 50);
        // The gift is sent before the room is entered; the room's gift line is then waited for.
        RoomCoreSupport.post(server, giver, "/user/send_room_gift",
                "to_uid=" + owner.user_info.getId() + "&gift_id=" + RoomCoreSupport.rose(server) + "&quantity=1&room_num=8095");
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8095, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        // The room's latest gift line shows over the seats; a tap opens the record.
        View line = room.findViewById(R.id.layout_gift_desc);
        assertNotNull(RoomCoreSupport.eventually(() -> line.getVisibility() == View.VISIBLE ? true : null));
        tap(line);
        // Each try advances the main looper by a second, then looks for the latest popup's
        // rv_record list and accepts it only once its adapter holds a row.
        RecyclerView list = RoomCoreSupport.eventually(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView rv = w == null ? null : w.getContentView().findViewById(R.id.rv_record);
            return rv != null && ((RoomSendGiftRecordAdapter) rv.getAdapter()).getData().size() > 0 ? rv : null;
        });
        assertNotNull(list);
        // The first row is the gift posted above: its name and the giver's nickname as the server
        // stores it.
        RoomSendGiftRecordBean row = ((RoomSendGiftRecordAdapter) list.getAdapter()).getData().get(0);
        assertEquals("玫瑰", row.getGift_name());
        assertEquals(server.users.get(giver.user_info.getId()).getString("nickname"), row.getFrom_user_nickname());
    }
    @Test
    public void aSecondGifEmojiWithinTheTwoSecondsLeavesNothingOnTheSeat() throws Exception {
        RoomActivity room = enterOwnRoom("13800000096", "8096");
        RoomDataCenter.getInstance().getController().enterSeat(1);
        assertNotNull("seated", RoomCoreSupport.eventually(() -> RoomDataQueueCenter.INSTANCE.getMOnSeatUsers().get(CommonInfoProvider.getImId())));
        ChatEmojiBean emoji = new ChatEmojiBean();
        emoji.url = server.url() + "/emoji/dice.gif";
        emoji.result = server.url() + "/emoji/dice1.png";
        // anim_layout within seatView1 is where the emoji views are looked for in this test.
        ViewGroup anim = room.findViewById(R.id.seatView1).findViewById(R.id.anim_layout);
        RoomDataCenter.getInstance().getController().onEmojiSend(emoji);
        assertNotNull("the first plays", RoomCoreSupport.eventually(() -> anim.findViewById(R.id.seat_emoji_result)));
        // The second comes before the first's two seconds are over.
        RoomDataCenter.getInstance().getController().onEmojiSend(emoji);
        // Polling goes on until no seat_emoji_result is left in anim_layout, so neither emoji may
        // stay on the seat.
        assertNotNull("the second leaves the seat after its two seconds",
                RoomCoreSupport.eventually(() -> anim.findViewById(R.id.seat_emoji_result) == null ? true : null));
    }
}

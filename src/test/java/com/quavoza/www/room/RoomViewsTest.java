/*
 * Checks room views that follow data from the test server. The shared seatShowsGuest helper enters
 * a room whose game_id selects a seat layout, seats a guest through the server, and taps a free
 * seat for the current user; the two seat tests differ only in game_id and layout class. The
 * pop-up test checks the URL the activity web view loads, that a tap shows it, and which links it
 * keeps. The bubble test writes a small nine-patch PNG and checks that a group text naming it
 * shows in that bubble with the padding its markers encode.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.widget.msg.RoomMessageAdapter;
import com.quavoza.www.ui.room.RoomSmallGameSeatLayout;
import com.quavoza.www.ui.room.RoomSmallPKSeatLayout;
import com.quavoza.www.ui.room.wzzbs.WzzbsActivityShowView;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Room views that follow the room's data: the seat layout of its mode, the activity pop-up, a sender's bubble. */
@RunWith(RobolectricTestRunner.class)
public class RoomViewsTest extends RoomCoreSupport {
    /** A room of game_id gameId shows the seat layout of that mode: a guest seated from his app shows on it, a tap takes a free seat. */
    private void seatShowsGuest(String num, int gameId, Class<? extends View> layout) throws Exception {
        // The mobile numbers are built from num, so each test's three users differ from those of
        // the other tests.
        RespLogin.LoginBean guest = RoomCoreSupport.login(server, "1380000" + num + "1");
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "1380000" + num + "0");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "1380000" + num + "2");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomCoreSupport.room(server, num, owner.user_info.getId()).put("game_id", gameId);
        RoomActivity room = RoomCoreSupport.enter(Integer.parseInt(num));

        ViewGroup seats = room.findViewById(R.id.layout_room_seat);
        // The seat container's first child must be exactly the expected layout class, not a
        // subclass.
        assertEquals(layout, seats.getChildAt(0).getClass());
        // The guest takes seat 2 through the server with his own login, and the answer's code must
        // be SUCCESS.
        assertEquals(DevServer.SUCCESS, RoomCoreSupport.post(server, guest, "/seat/up_seat",
                "room_num=" + num + "&seat_num=2").getIntValue("code"));
        // seatView2 is the view for seat_num 2, so it must come to show the guest's nickname.
        View seat = seats.getChildAt(0).findViewById(R.id.seatView2);
        String name = guest.user_info.getNickname();
        assertNotNull(RoomCoreSupport.eventually(() ->
                name.equals(((TextView) seat.findViewById(R.id.tv_name)).getText().toString()) ? true : null));

        // seatView3 is left free by the guest, so the current user's tap can take it.
        View free = seats.getChildAt(0).findViewById(R.id.seatView3);
        // The game layout listens on the seat's head, the PK layout on the whole seat.
        tap((layout == RoomSmallPKSeatLayout.class ? free : free.findViewById(R.id.img_head)));
        String mine = me.user_info.getNickname();
        assertNotNull("the tapped seat shows me", RoomCoreSupport.eventually(() ->
                mine.equals(((TextView) free.findViewById(R.id.tv_name)).getText().toString()) ? true : null));
        // Besides the label, the room data must also record that the current user is seated.
        assertTrue(RoomDataCenter.getInstance().isMeOnSeat());
    }

    @Test
    public void aSmallGameRoomShowsTheGameSeats() throws Exception {
        seatShowsGuest("8101", 5, RoomSmallGameSeatLayout.class);
    }

    @Test
    public void aPkRoomShowsThePkSeats() throws Exception {
        seatShowsGuest("8102", -2, RoomSmallPKSeatLayout.class);
    }

    @Test
    public void theRoomsActivityPopUpOpensItsPageOnATap() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800081030");
        JSONObject popUp = new JSONObject();
        popUp.put("image", server.url() + "/pop.png");
        popUp.put("url", server.url() + "/activity?id=7");
        RoomCoreSupport.room(server, "8103", owner.user_info.getId()).put("pop_up", popUp);
        RoomActivity room = RoomCoreSupport.enter(8103);

        FrameLayout holder = room.findViewById(R.id.layout_wzzbs_view);
        WzzbsActivityShowView pop = (WzzbsActivityShowView) holder.getChildAt(0);
        WebView page = pop.findViewById(R.id.webview);
        // The loaded URL is the pop-up's url with an appname parameter added after its existing
        // query using &.
        assertEquals(server.url() + "/activity?id=7&appname=YOIO", Shadows.shadowOf(page).getLastLoadedUrl());
        // The web page stays hidden until the pop-up is tapped.
        assertEquals(View.GONE, page.getVisibility());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point (5, 5), 50 ms apart, make a tap near the pop-up's
        // top-left corner.
        pop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, page.getVisibility());

        // A page of the pop-up's own site stays in it; another site's page goes to the browser.
        ShadowWebView web = Shadows.shadowOf(page);
        // A true result means the web view handled the link itself; a page of the same site is
        // then loaded inside it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page, server.url() + "/activity/rules"));
        assertEquals(server.url() + "/activity/rules", web.getLastLoadedUrl());
        web.getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example.test/news");
        // The other site's page is not loaded in the web view, so the last loaded URL is
        // unchanged.
        assertEquals(server.url() + "/activity/rules", web.getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMembersTextShowsInHisNinePatchBubble() throws Exception {
        // A raw .9.png as the dress store serves it: black border marks, stretch on top/left, padding bottom/right.
        Bitmap png = Bitmap.createBitmap(12, 10, Bitmap.Config.ARGB_8888);
        // The top row marks x 4..7 and the left column marks y 4..5 as stretchable. The bottom row
        // marks x 3..8 and the right column marks y 2..7 as the content area.
        for (int x = 4; x <= 7; x++) png.setPixel(x, 0, Color.BLACK);
        for (int y = 4; y <= 5; y++) png.setPixel(0, y, Color.BLACK);
        for (int x = 3; x <= 8; x++) png.setPixel(x, 9, Color.BLACK);
        for (int y = 2; y <= 7; y++) png.setPixel(11, y, Color.BLACK);
        // The PNG goes to a temp file, and its path is sent as the message's bubble image.
        File file = File.createTempFile("bubble", ".9.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800081040");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800081041");
        RoomCoreSupport.room(server, "8104", owner.user_info.getId());
        RoomActivity room = RoomCoreSupport.enter(8104);

        // The IM session is switched to the owner so that the owner joins the group and sends the
        // message.
        V2TIMManager.getInstance().login(owner.user_info.getId(), owner.im_sign, null);
        V2TIMManager.getInstance().joinGroup("8104", "", null);
        JSONObject text = new JSONObject();
        text.put("text", "in my bubble");
        text.put("bubbleDressImageBase", file.getAbsolutePath());
        V2TIMManager.getInstance().sendGroupTextMessage(text.toJSONString(), "8104", 0, null);
        // The session is then switched to me.
        V2TIMManager.getInstance().login(me.user_info.getId(), me.im_sign, null);

        RecyclerView list = room.findViewById(R.id.messageview).findViewById(R.id.rv_chat_room_msg);
        TextView row = RoomCoreSupport.eventually(() -> {
            UserInput.assertUsable(list);
            RoomMessageAdapter adapter = (RoomMessageAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // The row is found by its message text and must have a bound holder. The supplier
                // stays null until the content view's background has become a NinePatchDrawable.
                if ("in my bubble".equals(adapter.getData().get(i).content) && holder != null) {
                    TextView content = holder.itemView.findViewById(R.id.tv_content);
                    return content.getBackground() instanceof NinePatchDrawable ? content : null;
                }
            }
            return null;
        });
        assertNotNull("the text shows in the sender's bubble", row);
        Rect padding = new Rect();
        assertTrue(row.getBackground().getPadding(padding));
        // Padding is measured inside the one-pixel border, where the content area is x 1..10 and y
        // 1..8. Left is 3−1=2, right is 10−8=2, top is 2−1=1 and bottom is 8−7=1, which gives
        // Rect(2, 1, 2, 1).
        assertEquals(new Rect(2, 1, 2, 1), padding);
    }
}

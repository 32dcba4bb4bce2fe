package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.ui.room.RoomMoreBottomDialog;
import com.quavoza.www.ui.room.RoomPlayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The room's plays: the action bar's game button lists the room's plays, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = RoomCoreSupport.startServer();
    }

    @After
    public void tearDown() {
        RoomCoreSupport.leaveHeldRoom();
        server.stop();
    }

    private static JSONObject play(String title, int openType, String url, int roomNum) {
        JSONObject play = new JSONObject(true);
        play.put("title", title);
        play.put("image", "");
        play.put("open_type", openType);
        play.put("url", url);
        play.put("room_num", roomNum);
        return play;
    }

    /** Opens the game button's panel and returns its play list, rows laid out. */
    private static RecyclerView plays(RoomActivity room) throws InterruptedException {
        room.findViewById(R.id.actionbar).findViewById(R.id.iv_game).performClick();
        return RoomCoreSupport.eventually(() -> {
            Fragment more = room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog");
            if (!(more instanceof RoomMoreBottomDialog) || !more.isAdded()) return null;
            for (Fragment page : more.getChildFragmentManager().getFragments()) {
                if (!(page instanceof RoomPlayFragment) || page.getView() == null) continue;
                RecyclerView rv = page.getView().findViewById(R.id.recycler);
                if (rv.getAdapter() == null || rv.getAdapter().getItemCount() < 2) return null;
                rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 720, 600);
                return rv.getChildCount() >= 2 ? rv : null;
            }
            return null;
        });
    }

    @Test
    public void gameButtonListsTheRoomsPlaysAndATapOpensOne() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000111").user_info.getId();
        JSONArray list = new JSONArray();
        list.add(play("Ludo", 2, server.url() + "/plays/ludo", 0));
        list.add(play("this room", 3, "", 8111));
        RoomCoreSupport.room(server, "8111", owner).put("plays", list);
        RoomActivity room = RoomCoreSupport.enter(8111);

        // The room the user is in is not entered again; the panel closes after any tap.
        RecyclerView rows = plays(room);
        rows.getChildAt(1).performClick();
        assertEquals("您已在该直播间", ShadowToast.getTextOfLatestToast());
        assertNotNull(RoomCoreSupport.eventually(() ->
                room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog") == null ? true : null));

        // A web play opens over the room.
        plays(room).getChildAt(0).performClick();
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        assertNotNull("the play opens", shown);
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) shown.getContentView().findViewById(R.id.web_view));
        assertEquals(server.url() + "/plays/ludo?appname=YOIO", web.getLastLoadedUrl());
    }
}

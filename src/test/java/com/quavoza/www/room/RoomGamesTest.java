package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.view.webview.CFGWebView;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomSmallGameSeatLayout;
import com.quavoza.www.ui.room.smallgame.SmallGameListDialog;
import com.quavoza.www.ui.room.RoomMoreBottomDialog;
import com.quavoza.www.ui.room.RoomPlayFragment;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The room's plays and games: the game button's plays, and a small game picked from the top bar. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest extends RoomCoreSupport {
    private static JSONObject play(String title, int openType, String url, int roomNum) {
        JSONObject play = new JSONObject(true);
        play.put("title", title);
        play.put("image", "");
        play.put("open_type", openType);
        play.put("url", url);
        play.put("room_num", roomNum);
        return play;
    }

    /** Opens the game button's panel and returns its play list as the screen shows it. */
    private static RecyclerView plays(RoomActivity room) throws InterruptedException {
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.iv_game));
        return RoomCoreSupport.eventually(() -> {
            Fragment more = room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog");
            if (!(more instanceof RoomMoreBottomDialog) || !more.isAdded()) return null;
            for (Fragment page : more.getChildFragmentManager().getFragments()) {
                if (!(page instanceof RoomPlayFragment) || page.getView() == null) continue;
                RecyclerView rv = page.getView().findViewById(R.id.recycler);
                if (rv.getAdapter() == null || rv.getAdapter().getItemCount() < 2) return null;
                UserInput.assertUsable(rv);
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
        tap(rows.getChildAt(1));
        assertEquals("您已在该直播间", ShadowToast.getTextOfLatestToast());
        assertNotNull(RoomCoreSupport.eventually(() ->
                room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog") == null ? true : null));

        // A web play opens over the room.
        tap(plays(room).getChildAt(0));
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        assertNotNull("the play opens", shown);
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) shown.getContentView().findViewById(R.id.web_view));
        assertEquals(server.url() + "/plays/ludo?appname=YOIO", web.getLastLoadedUrl());
    }

    @Test
    public void aWebPlaysLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000113").user_info.getId();
        JSONArray list = new JSONArray();
        list.add(play("Ludo", 2, server.url() + "/plays/ludo", 0));
        list.add(play("this room", 3, "", 8113));
        RoomCoreSupport.room(server, "8113", owner).put("plays", list);
        tap(plays(RoomCoreSupport.enter(8113)).getChildAt(0));
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        WebView page = shown.getContentView().findViewById(R.id.web_view);
        ShadowWebView web = Shadows.shadowOf(page);

        // A page of the play's own site stays in the play; another site's page goes to the browser.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page, server.url() + "/plays/ludo/rules"));
        assertEquals(server.url() + "/plays/ludo/rules", web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example.test/news"));
        assertEquals(server.url() + "/plays/ludo/rules", web.getLastLoadedUrl());
        Intent browser = RoomCoreSupport.eventually(() -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertNotNull("the browser opens", browser);
        assertEquals("https://other.example.test/news", browser.getDataString());
    }

    /** A row of a dialog's list, scrolled to as a user does. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        UserInput.assertUsable(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The game SDK's login sets its crash handler as the default, which ends the JVM on a later uncaught error. */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void releaseGames() {
        CFGameSDK.releaseSDK();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    @Test
    public void ownerPicksASmallGameFromTheTopBarAndTheRoomSwitchesToIt() throws Exception {
        // The agreement accepted at the app's first start starts the game SDK; the room's entry logs into IM.
        ((AppContext) RuntimeEnvironment.getApplication()).initThreadSdk();
        V2TIMManager.getInstance().logout(null);
        String owner = RoomCoreSupport.login(server, "13800000112").user_info.getId();
        JSONObject room8112 = RoomCoreSupport.room(server, "8112", owner);
        RoomActivity room = RoomCoreSupport.enter(8112);
        // The IM login logs the user into the game SDK: its server gives him a token.
        assertNotNull(RoomCoreSupport.eventually(() -> GameSdkHelper.getUserToken().startsWith("tk-" + owner + "-") ? true : null));
        Thread.sleep(600); // the app's click throttle
        tap(room.findViewById(R.id.ll_select_room_type));
        SmallGameListDialog dialog = RoomCoreSupport.eventually(() ->
                (SmallGameListDialog) room.getSupportFragmentManager().findFragmentByTag("SmallGameListDialog"));
        RecyclerView categories = RoomCoreSupport.eventually(() -> {
            RecyclerView rv = dialog.getDialog().findViewById(R.id.top_recycler);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        tap(row(categories, 1));
        ShadowLooper.idleMainLooper(); // the panel grows to show the category's games
        RecyclerView gameRow = dialog.getDialog().findViewById(R.id.bottom_recycler);
        assertEquals(View.VISIBLE, gameRow.getVisibility());

        // A category with games needs one picked.
        tap(dialog.getDialog().findViewById(R.id.tv_change));
        assertEquals("请选择想要切换的类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, room8112.getIntValue("game_id"));

        // The game server's games: the second is picked.
        tap(row(gameRow, 1));
        tap(dialog.getDialog().findViewById(R.id.tv_change));
        // The room's push of its new mode: the game's view loads its page from the game server and the seats take the game's layout.
        View gameView = room.findViewById(R.id.small_game_webview);
        assertNotNull("the game opens", RoomCoreSupport.eventually(() -> gameView.getVisibility() == View.VISIBLE
                && ((ViewGroup) gameView).getChildAt(0) instanceof CFGWebView ? true : null));
        CFGWebView game = (CFGWebView) ((ViewGroup) gameView).getChildAt(0);
        String page = server.gameServer.url() + "/games/202/index.html";
        assertNotNull(RoomCoreSupport.eventually(() -> page.equals(Shadows.shadowOf(game).getLastLoadedUrl()) ? true : null));
        try (java.io.InputStream served = new java.net.URL(page).openStream()) {
            assertTrue(new String(served.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("飞行棋"));
        }
        assertNotNull(RoomCoreSupport.eventually(() -> ((ViewGroup) room.findViewById(R.id.layout_room_seat))
                .getChildAt(0) instanceof RoomSmallGameSeatLayout ? true : null));
        assertEquals(20, RoomDataCenter.getInstance().getLiveBean().getRoom_mode());
        assertFalse(dialog.isAdded());
    }
}

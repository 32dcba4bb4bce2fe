/*
 * Tests the owner's tools page of the room's game panel and the settings dialogs it leads to, all
 * against the test server. tapTile is the common path: it opens the panel, switches to the tools
 * tab, and steps frames until the pager has moved. It then waits for the full grid and taps the
 * tile with the given click id. ask builds on tapTile for tiles that show a confirm popup.
 * settingRow goes through tile 1 to the settings dialog and one of its rows, and backgroundPage
 * and row poll lists until the expected rows appear. ownerEntersWithAGuest fills the guest fields
 * that the settings tests read afterwards.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import org.robolectric.shadows.ShadowToast;
import com.quavoza.www.UserInput;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomToolsFragment;
import com.quavoza.www.ui.room.adapter.RoomToolsListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The owner's tools page of the game button's panel: the tiles that open the room's own dialogs, and the rows of the room's settings. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest extends RoomCoreSupport {
    /** Opens the panel from the action bar and taps the tools tile of clickId; returns the popup it shows. */
    private static View ask(RoomActivity room, int clickId) throws InterruptedException {
        // The popup showing before the tap is remembered so the wait below cannot return it; only
        // a newer popup counts as the tile's question.
        PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapTile(room, clickId);
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A popup that was created but is no longer showing is also rejected.
            return w != null && w != before && w.isShowing() ? w : null;
        });
        assertNotNull("the tile asks first", shown);
        return shown.getContentView();
    }

    /** Opens the panel and taps the tools tile of clickId; returns the tools grid. */
    private static RecyclerView tapTile(RoomActivity room, int clickId) throws InterruptedException {
        Thread.sleep(600); // the app's click throttle
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.iv_game));
        // The panel counts only once it is added and its Dialog exists, because the tab indicator
        // is looked up through that Dialog.
        DialogFragment more = RoomCoreSupport.eventually(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog");
            return f != null && f.isAdded() && f.getDialog() != null ? f : null;
        });
        // The panel opens on its play page; the tools are on the second tab.
        tap(UserInput.titled(more.getDialog().findViewById(R.id.indicator), "工具"));
        // The pager scrolls to it over the next frames the screen draws.
        View panel = more.getDialog().getWindow().getDecorView();
        // Each pass advances the main looper by one second and draws the decor view into an
        // off-screen bitmap, so layout and the pager's scroll move forward. The bitmap takes the
        // decor view's current size, which createBitmap needs to be above zero.
        for (int frame = 0; frame < 2; frame++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        RecyclerView grid = RoomCoreSupport.eventually(() -> {
            // The panel's child fragments include its other pages; only a tools fragment whose
            // view exists is looked at.
            for (Fragment f : more.getChildFragmentManager().getFragments()) {
                if (!(f instanceof RoomToolsFragment) || f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(R.id.recycler);
                // The first tools fragment found decides the result: its grid counts only when the
                // adapter holds nine tiles, otherwise the wait goes on.
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 9 ? rv : null;
            }
            return null;
        });
        // Scans the adapter data for the tile whose click id matches. With no match the index runs
        // past the list and get throws, which fails the test.
        int at = 0;
        while (((RoomToolsListAdapter) grid.getAdapter()).getData().get(at).getClickId() != clickId) at++;
        UserInput.assertUsable(grid);
        // The holder at that position must be bound; findViewHolderForAdapterPosition returns null
        // for a tile that is not laid out.
        tap(grid.findViewHolderForAdapterPosition(at).itemView);
        // The grid is returned so callers can read the tiles' labels after the tap.
        return grid;
    }

    @Test
    public void toolTilesOpenTheRoomsDialogs() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000191").user_info.getId();
        // The room starts with charm_show at 1 before the owner enters.
        RoomCoreSupport.room(server, "8191", owner).put("charm_show", 1);
        RoomActivity room = RoomCoreSupport.enter(8191);

        // Tile 3 asks before closing the public screen. Confirming sets public_screen to 2 both in
        // the client's live bean and on the server.
        View ask = ask(room, 3);
        assertEquals("关闭公屏以后，当前公屏上的消息会被清空，是否关闭？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        // The client's value is polled because it changes only after the server answers.
        assertNotNull(RoomCoreSupport.eventually(() -> RoomDataCenter.getInstance().getLiveBean().getPublic_screen() == 2 ? true : null));
        assertEquals("2", server.rooms.get("8191").getString("public_screen"));

        // Tile 4 also asks first; its confirm is tapped at once, and the results are read from the
        // server's recorded calls.
        tap(ask(room, 4).findViewById(R.id.tv_sure));
        // The charm is cleared first; once that is answered, its display is saved off.
        assertNotNull(RoomCoreSupport.eventually(() -> server.calls.stream().filter(c -> c.route.equals("/live/setting") && "2".equals(c.params.get("charmShow"))).findFirst().orElse(null)));
        assertEquals("2", server.rooms.get("8191").getString("charm_status"));
        // The clear_charm call must have carried this room's number; it is checked after the
        // setting call with charmShow 2 is seen.
        assertTrue(server.calls.stream().anyMatch(c -> c.route.equals("/seat/clear_charm") && "8191".equals(c.params.get("room_num"))));

        // The boss seat tile opens the boss seat: the server keeps it, the tile says so.
        RecyclerView tools = tapTile(room, 5);
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get("8191").getIntValue("is_boss_mic") == 1 ? true : null));
        assertNotNull(RoomCoreSupport.eventually(() -> {
            // Walks the visible tiles to find the boss seat tile by name. The supplier stays null
            // until that tile's status label reads open.
            for (int i = 0; i < tools.getChildCount(); i++) {
                View tile = tools.getChildAt(i);
                if ("老板位".equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString()))
                    return "已开启".equals(((TextView) tile.findViewById(R.id.tv_is_open)).getText().toString()) ? true : null;
            }
            return null;
        }));

        // The room's management tile opens the room's settings.
        tapTile(room, 1);
        // Tile 1 opens the room settings dialog, which shows the room's name as the server holds
        // it.
        DialogFragment settings = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog"));
        assertEquals("room 8191", ((TextView) settings.getDialog().findViewById(R.id.tv_room_name)).getText().toString());
    }

    /** Opens the room's settings (the tools' room-management tile), taps its row, and returns the dialog the row opens under tag. */
    private static DialogFragment settingRow(RoomActivity room, int row, String tag) throws InterruptedException {
        // Every call goes through the tools tile, so each row is opened from a freshly tapped
        // settings tile.
        tapTile(room, 1);
        DialogFragment settings = RoomCoreSupport.eventually(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog");
            // The settings dialog must be showing, not only added, before one of its rows can be
            // tapped.
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
        });
        tap(settings.getDialog().findViewById(row));
        // The row's dialog is found by its tag and must also be showing before it is returned.
        return RoomCoreSupport.eventually(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
        });
    }

    /** The grid of the background picker's page of type, once it shows rows. */
    private static RecyclerView backgroundPage(DialogFragment picker, int type, int rows) throws InterruptedException {
        return RoomCoreSupport.eventually(() -> {
            for (Fragment f : picker.getChildFragmentManager().getFragments()) {
                // The picker's pages are told apart by their type argument, and pages whose view
                // is not created yet are skipped. The first page of the right type decides: it
                // counts only with exactly rows children laid out.
                if (f.getView() == null || f.getArguments().getInt("type") != type) continue;
                RecyclerView rv = f.getView().findViewById(R.id.recycler);
                return rv.getAdapter() != null && rv.getChildCount() == rows ? rv : null;
            }
            return null;
        });
    }

    /** The row of list whose tv_name (under id) shows name, once it is there. */
    private static View row(RecyclerView list, int id, String name) throws InterruptedException {
        // Returns the first visible child whose text view under id equals name. Children without
        // that view are passed over.
        return RoomCoreSupport.eventually(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null && name.equals(t.getText().toString())) return list.getChildAt(i);
            }
            return null;
        });
    }

    /**
     * Set by ownerEntersWithAGuest; a test that reads guest or guestName must call it first.
     */
    private RespLogin.LoginBean guest;
    /**
     * The guest's nickname as the server stores it; the settings rows are matched against this
     * text.
     */
    private String guestName;

    /** A guest logs in, then the owner, who enters his room num. */
    private RoomActivity ownerEntersWithAGuest(String guestMobile, String ownerMobile, int num) throws InterruptedException {
        // The guest logs in before the owner, and the owner's login comes last before enter.
        guest = RoomCoreSupport.login(server, guestMobile);
        guestName = server.users.get(guest.user_info.getId()).getString("nickname");
        RoomCoreSupport.room(server, String.valueOf(num), RoomCoreSupport.login(server, ownerMobile).user_info.getId());
        return RoomCoreSupport.enter(num);
    }

    @Test
    public void settingsListTheRoomsMutedAndKickedGuestsAndTakeThemOff() throws Exception {
        RoomActivity room = ownerEntersWithAGuest("13800000193", "13800000192", 8192);
        // The owner mutes the guest for 10 minutes and kicks him out, as the manage menu does.
        Result muted = new Result(), kicked = new Result();
        // Mute and kick go through the HTTP helpers directly, not through the UI. The "10" passed
        // here is the ten minutes later read back from the mute row.
        ChatRoomHttpUtil.forbid_send_msg(guest.user_info.getId(), 8192, "10", muted);
        ChatRoomHttpUtil.tick_out_room(guest.user_info.getId(), 8192, 1, "30", guestName, -1, kicked);
        // Each Result's data becomes non-null once its call is answered; both must be answered
        // before the settings lists are opened.
        assertNotNull(RoomCoreSupport.eventually(muted.data::get));
        assertNotNull(RoomCoreSupport.eventually(kicked.data::get));

        // 禁言: the guest is listed with his mute; its remove lifts it.
        DialogFragment mutes = settingRow(room, R.id.ll_room_mute, "RoomSetMuteDialog");
        RecyclerView list = mutes.getDialog().findViewById(R.id.recycler);
        View guestRow = row(list, R.id.tv_name, guestName);
        assertEquals("禁言时间：10分钟", ((TextView) guestRow.findViewById(R.id.tv_time)).getText().toString());
        tap(guestRow.findViewById(R.id.tv_cancel));
        // Removing the mute must empty both the server's mute list and the dialog's own adapter
        // data.
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get("8192").getJSONArray("mute").isEmpty() ? true : null));
        assertNotNull(RoomCoreSupport.eventually(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? true : null));
        // Dismissed so the next settingRow opens the black list from a fresh settings dialog.
        mutes.dismiss();

        // 黑名单: the kicked guest is listed; taken off, he may come in again.
        DialogFragment black = settingRow(room, R.id.ll_room_black, "RoomSetBlackDialog");
        View kickedRow = row(black.getDialog().findViewById(R.id.recycler), R.id.tv_name, guestName);
        assertEquals("取消拉黑", ((TextView) kickedRow.findViewById(R.id.tv_cancel)).getText().toString());
        tap(kickedRow.findViewById(R.id.tv_cancel));
        // Taking the guest off empties the server's kicked list, and the client confirms this with
        // a toast.
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get("8192").getJSONArray("kicked").isEmpty() ? true : null));
        assertNotNull(RoomCoreSupport.eventually(() -> "取消拉黑成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }

    @Test
    public void settingsSetTheBackgroundTheNameAndAManagerFoundByNumber() throws Exception {
        RoomActivity room = ownerEntersWithAGuest("13800000195", "13800000194", 8194);

        // 房间背景: the server's backgrounds are offered; the one picked is kept and the room shows it.
        DialogFragment backgrounds = settingRow(room, R.id.ll_room_background, "RoomSetBackground");
        // Background page type 1 is waited on until it lays out three rows; the row titled 海岸 is
        // picked and then confirmed.
        tap(row(backgroundPage(backgrounds, 1, 3), R.id.tv_title, "海岸"));
        tap(backgrounds.getDialog().findViewById(R.id.tv_sure));
        // The pick is stored on the server as background id 2.
        assertNotNull(RoomCoreSupport.eventually(() -> "2".equals(server.rooms.get("8194").getString("background_id")) ? true : null));
        // The picture the server now holds is read first, so the client's live bean can be
        // compared against it.
        String picture = server.rooms.get("8194").getString("background");
        assertNotNull(RoomCoreSupport.eventually(() -> picture.equals(RoomDataCenter.getInstance().getLiveBean().getBackground()) ? true : null));
        // Its 我的背景 page shows the one the room has.
        DialogFragment again = settingRow(room, R.id.ll_room_background, "RoomSetBackground");
        tap(UserInput.titled(again.getDialog().findViewById(R.id.indicator), "我的背景"));
        // Page type 2 must show exactly one row, the background just picked.
        row(backgroundPage(again, 2, 1), R.id.tv_title, "海岸");
        again.dismiss();

        // 房间名称: the name row edits the name.
        tapTile(room, 1);
        DialogFragment settings = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog"));
        tap(settings.getDialog().findViewById(R.id.ll_room_name));
        // The name editor is a popup; only a showing popup that has the et_content field is taken.
        PopupWindow edit = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && w.getContentView().findViewById(R.id.et_content) != null ? w : null;
        });
        assertEquals("修改房间名字", ((TextView) edit.getContentView().findViewById(R.id.tv_title)).getText().toString());
        UserInput.type(edit.getContentView().findViewById(R.id.et_content), "新名字");
        tap(edit.getContentView().findViewById(R.id.tv_sure));
        // The typed name reaches the server once the editor's sure button is tapped.
        assertNotNull(RoomCoreSupport.eventually(() -> "新名字".equals(server.rooms.get("8194").getString("name")) ? true : null));

        // 管理员: the owner finds the guest by his number and makes him a manager; the list shows him.
        DialogFragment managers = settingRow(room, R.id.ll_room_manager, "RoomSetManagerDialog");
        // The add button is looked up now but tapped only after the list's adapter is set.
        View add = managers.getDialog().findViewById(R.id.tv_add_manager);
        // The add button waits for the caller's role in the room.
        assertNotNull(RoomCoreSupport.eventually(() -> ((RecyclerView) managers.getDialog().findViewById(R.id.recycler)).getAdapter() != null ? true : null));
        tap(add);
        DialogFragment search = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomAddManagerSearchDialog"));
        // The search looks the guest up by his member_no from the server, not by his user id.
        UserInput.type(search.getDialog().findViewById(R.id.et_user_id), server.users.get(guest.user_info.getId()).getString("member_no"));
        tap(search.getDialog().findViewById(R.id.tv_search));
        View found = search.getDialog().findViewById(R.id.ll_search_result);
        // The result panel stays hidden until the search is answered.
        assertNotNull(RoomCoreSupport.eventually(() -> found.getVisibility() == View.VISIBLE ? true : null));
        assertEquals(guestName, ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        tap(found.findViewById(R.id.tv_set_manager));
        // Setting a manager asks once more in its own dialog before the request is sent.
        DialogFragment sure = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSetManagerAgainDialog"));
        tap(sure.getDialog().findViewById(R.id.tv_sure));
        assertNotNull(RoomCoreSupport.eventually(() -> "设置管理员成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // The guest's id is the first entry of the room's manager list on the server.
        assertEquals(guest.user_info.getId(), server.rooms.get("8194").getJSONArray("manager").getString(0));
        // The manager dialog is opened again so its list is read afresh and shows the guest.
        DialogFragment list = settingRow(room, R.id.ll_room_manager, "RoomSetManagerDialog");
        View managerRow = row(list.getDialog().findViewById(R.id.recycler), R.id.tv_name, guestName);
        assertEquals("移除管理", ((TextView) managerRow.findViewById(R.id.tv_remove)).getText().toString());
        UserInput.assertUsable(managerRow.findViewById(R.id.tv_remove));
    }

    @Test
    public void anUnlockedRoomShowsUnlockedWhenTheSettingsOpenAgain() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000196").user_info.getId();
        // The room is given type 8 and a password before the owner enters.
        RoomCoreSupport.room(server, "8196", owner).put("type", 8);
        server.rooms.get("8196").put("passwd", "1234");
        RoomActivity room = RoomCoreSupport.enter(8196);
        tapTile(room, 1);
        DialogFragment settings = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog"));
        // Tapping the lock switch unlocks the room, and the server then drops the password.
        tap(settings.getDialog().findViewById(R.id.switch_room_lock));
        assertNotNull(RoomCoreSupport.eventually(() -> "".equals(server.rooms.get("8196").getString("passwd")) ? true : null));
        // Idling the main looper lets pending main-thread work run before the dialog is dismissed.
        ShadowLooper.idleMainLooper();
        settings.dismiss();
        tapTile(room, 1);
        DialogFragment again = RoomCoreSupport.eventually(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog");
            // Only a new dialog instance counts, so the switch's state is read from a freshly
            // built settings dialog and not from the one just tapped.
            return f != settings && f != null && f.getDialog() != null ? f : null;
        });
        assertFalse(((com.quavoza.www.ui.widget.view.ToggleButton) again.getDialog().findViewById(R.id.switch_room_lock)).isChecked());
    }
}

package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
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

/** The owner's tools page of the game button's panel: the tiles that open the room's own dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest extends RoomCoreSupport {
    /** Opens the panel from the action bar and taps the tools tile of clickId; returns the popup it shows. */
    private static View ask(RoomActivity room, int clickId) throws InterruptedException {
        PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapTile(room, clickId);
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w != before && w.isShowing() ? w : null;
        });
        assertNotNull("the tile asks first", shown);
        return shown.getContentView();
    }

    /** Opens the panel and taps the tools tile of clickId; returns the tools grid. */
    private static RecyclerView tapTile(RoomActivity room, int clickId) throws InterruptedException {
        Thread.sleep(600); // the app's click throttle
        tap(room.findViewById(R.id.actionbar).findViewById(R.id.iv_game));
        DialogFragment more = RoomCoreSupport.eventually(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog");
            return f != null && f.isAdded() && f.getDialog() != null ? f : null;
        });
        // The panel opens on its play page; the tools are on the second tab.
        tap(titled(more.getDialog().findViewById(R.id.indicator), "工具"));
        // The pager scrolls to it over the next frames the screen draws.
        View panel = more.getDialog().getWindow().getDecorView();
        for (int frame = 0; frame < 2; frame++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        RecyclerView grid = RoomCoreSupport.eventually(() -> {
            for (Fragment f : more.getChildFragmentManager().getFragments()) {
                if (!(f instanceof RoomToolsFragment) || f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(R.id.recycler);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 9 ? rv : null;
            }
            return null;
        });
        int at = 0;
        while (((RoomToolsListAdapter) grid.getAdapter()).getData().get(at).getClickId() != clickId) at++;
        UserInput.assertUsable(grid);
        tap(grid.findViewHolderForAdapterPosition(at).itemView);
        return grid;
    }

    /** The view under root that shows title. */
    private static View titled(View root, String title) {
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = titled(((ViewGroup) root).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void toolTilesOpenTheRoomsDialogs() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000191").user_info.getId();
        RoomCoreSupport.room(server, "8191", owner).put("charm_show", 1);
        RoomActivity room = RoomCoreSupport.enter(8191);

        View ask = ask(room, 3);
        assertEquals("关闭公屏以后，当前公屏上的消息会被清空，是否关闭？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        assertNotNull(RoomCoreSupport.eventually(() -> RoomDataCenter.getInstance().getLiveBean().getPublic_screen() == 2 ? true : null));
        assertEquals("2", server.rooms.get("8191").getString("public_screen"));

        tap(ask(room, 4).findViewById(R.id.tv_sure));
        assertNotNull(RoomCoreSupport.eventually(() -> "2".equals(server.rooms.get("8191").getString("charm_status")) ? true : null));
        assertNotNull(server.calls.stream().filter(c -> c.route.equals("/seat/clear_charm") && "8191".equals(c.params.get("room_num"))).findFirst().orElse(null));

        // The boss seat tile opens the boss seat: the server keeps it, the tile says so.
        RecyclerView tools = tapTile(room, 5);
        assertNotNull(RoomCoreSupport.eventually(() -> server.rooms.get("8191").getIntValue("is_boss_mic") == 1 ? true : null));
        assertNotNull(RoomCoreSupport.eventually(() -> {
            for (int i = 0; i < tools.getChildCount(); i++) {
                View tile = tools.getChildAt(i);
                if ("老板位".equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString()))
                    return "已开启".equals(((TextView) tile.findViewById(R.id.tv_is_open)).getText().toString()) ? true : null;
            }
            return null;
        }));

        // The room's management tile opens the room's settings.
        tapTile(room, 1);
        DialogFragment settings = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog"));
        assertEquals("room 8191", ((TextView) settings.getDialog().findViewById(R.id.tv_room_name)).getText().toString());
    }
}

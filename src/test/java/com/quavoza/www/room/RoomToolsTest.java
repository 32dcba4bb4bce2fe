package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.room.RoomToolsFragment;
import com.quavoza.www.ui.room.adapter.RoomToolsListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The owner's tools page of the game button's panel: the tiles that open the room's own dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest extends RoomCoreSupport {
    /** Opens the panel from the action bar and taps the tools tile of clickId; returns the popup it shows. */
    private static View ask(RoomActivity room, int clickId) throws InterruptedException {
        PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(room, clickId);
        PopupWindow shown = RoomCoreSupport.eventually(() -> {
            PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w != before && w.isShowing() ? w : null;
        });
        assertNotNull("the tile asks first", shown);
        return shown.getContentView();
    }

    private static void tap(RoomActivity room, int clickId) throws InterruptedException {
        Thread.sleep(600); // the app's click throttle
        room.findViewById(R.id.actionbar).findViewById(R.id.iv_game).performClick();
        RecyclerView grid = RoomCoreSupport.eventually(() -> {
            Fragment more = room.getSupportFragmentManager().findFragmentByTag("RoomMoreBottomDialog");
            if (more == null || !more.isAdded()) return null;
            for (Fragment f : more.getChildFragmentManager().getFragments()) {
                if (!(f instanceof RoomToolsFragment) || f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(R.id.recycler);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 9 ? rv : null;
            }
            return null;
        });
        int at = 0;
        while (((RoomToolsListAdapter) grid.getAdapter()).getData().get(at).getClickId() != clickId) at++;
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1200);
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void toolTilesOpenTheRoomsDialogs() throws Exception {
        String owner = RoomCoreSupport.login(server, "13800000191").user_info.getId();
        RoomCoreSupport.room(server, "8191", owner).put("charm_show", 1);
        RoomActivity room = RoomCoreSupport.enter(8191);

        View ask = ask(room, 3);
        assertEquals("关闭公屏以后，当前公屏上的消息会被清空，是否关闭？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        assertNotNull(RoomCoreSupport.eventually(() -> RoomDataCenter.getInstance().getLiveBean().getPublic_screen() == 2 ? true : null));
        assertEquals("2", server.rooms.get("8191").getString("public_screen"));

        ask(room, 4).findViewById(R.id.tv_sure).performClick();
        assertNotNull(RoomCoreSupport.eventually(() -> "2".equals(server.rooms.get("8191").getString("charm_status")) ? true : null));
        assertNotNull(server.calls.stream().filter(c -> c.route.equals("/seat/clear_charm") && "8191".equals(c.params.get("room_num"))).findFirst().orElse(null));

        // The room's management tile opens the room's settings.
        tap(room, 1);
        DialogFragment settings = RoomCoreSupport.eventually(() ->
                (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingDialog"));
        assertEquals("room 8191", ((TextView) settings.getDialog().findViewById(R.id.tv_room_name)).getText().toString());
    }
}

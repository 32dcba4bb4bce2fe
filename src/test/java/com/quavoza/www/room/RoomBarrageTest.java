/*
 * Shows two barrages in a bare activity through a `BarrageView` and a `BarrageAdapter` built on
 * `RoomBarrageViewHolder`, and records each item's text at the moment its view joins the barrage
 * view. Adding both items and draining the main looper must first show a 25-character text cut to
 * its first 20 characters plus "...", then the short text unchanged, and finally leave no child
 * views.
 */
package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.room.widget.barrage.RoomBarrageViewHolder;
import com.quavoza.www.room.widget.barrage.adapter.BarrageAdapter;
import com.quavoza.www.room.widget.barrage.model.BarrageData;
import com.quavoza.www.room.widget.barrage.ui.BarrageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A barrage sent in the room flies across the room's barrage view, its text cut to 20 characters. */
@RunWith(RobolectricTestRunner.class)
public class RoomBarrageTest {

    @Test
    public void barrageShownThenLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BarrageView barrageView = new BarrageView(activity);
        // The fixed 720 by 400 layout gives the barrage view a width for its items to travel
        // across.
        activity.setContentView(barrageView, new FrameLayout.LayoutParams(720, 400));
        barrageView.setOptions(new BarrageView.Options().setGravity(1).setInterval(50).setSpeed(240, 30).setClick(false));
        // `getItemLayout` and `onCreateViewHolder` are overridden so each item is inflated from
        // the room's barrage row and bound by the room's own holder, the code path the room uses.
        BarrageAdapter<BarrageData> adapter = new BarrageAdapter<BarrageData>(null, activity) {
            @Override
            public int getItemLayout(BarrageData data) {
                return R.layout.item_room_barrage;
            }

            @Override
            public BarrageViewHolder<BarrageData> onCreateViewHolder(View root, int type) {
                return new RoomBarrageViewHolder(root, activity);
            }
        };
        barrageView.setAdapter(adapter);

        List<String> shown = new ArrayList<>();
        // The text is read when a child is added, so it is the bound text, captured before the
        // item leaves and is removed.
        barrageView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(((TextView) child.findViewById(R.id.content)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        BarrageData data = new BarrageData();
        // This is 25 characters, so the holder's 20-character cut gives "abcdefghijklmnopqrst"
        // plus "...".
        data.setContent("abcdefghijklmnopqrstuvwxy");
        adapter.add(data);
        BarrageData second = new BarrageData();
        second.setContent("hello");
        adapter.add(second);
        // Both adds only queue work on the main looper, and the assertions below rely on it having
        // been run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Both flew across (the second an interval after the first) and left the view.
        assertEquals(Arrays.asList("abcdefghijklmnopqrst...", "hello"), shown);
        // Zero children means every item that was shown was also removed afterwards.
        assertEquals(0, barrageView.getChildCount());
    }
}

/*
 * Checks the medal page built from the server's medal groups and the wearing of a medal from its
 * detail page. A new user holds two medals of one category and wears none, so the page shows a
 * worn group padded to three slots and the category group. One test feeds the page a worn group
 * whose medal list is null; another opens a medal's detail, wears it and, after pausing and
 * resuming the kept list page, expects the worn count to rise to 1.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MedalDetailActivity;
import com.quavoza.www.ui.activity.MineMedalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineMedalTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server with 13800000032 logged in for each test.
        server = MineSession.loginNew("13800000032");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void myMedalsShowTheBackendsMedalsByCategory() {
        // A new user holds the server's two medals of 活动勋章, none worn.
        // The profile card opens the current user's medals with an empty to_uid.
        Navigator.navToMineMedal(RuntimeEnvironment.getApplication(), "");
        MineMedalActivity page = MineSession.startNext(MineMedalActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_medeal);
        // Two groups: the worn one first, then the one category the user owns medals from.
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 2);
        // With groups to show, the empty layout stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layout_no).getVisibility());

        View worn = MineSession.row(list, 0);
        assertEquals("佩戴中", ((TextView) worn.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("共可穿戴0枚", ((TextView) worn.findViewById(R.id.tv_num)).getText().toString());
        // The worn group is padded to three slots.
        assertEquals(3, ((RecyclerView) worn.findViewById(R.id.rv_medal)).getAdapter().getItemCount());
        View owned = MineSession.row(list, 1);
        assertEquals("活动勋章", ((TextView) owned.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("已拥有2枚", ((TextView) owned.findViewById(R.id.tv_num)).getText().toString());
        // The owned group lists its two medals with no padding.
        assertEquals(2, ((RecyclerView) owned.findViewById(R.id.rv_medal)).getAdapter().getItemCount());
    }

    @Test
    public void aWornGroupWithoutAMedalListShowsThreeEmptySlots() {
        Navigator.navToMineMedal(RuntimeEnvironment.getApplication(), "");
        MineMedalActivity page = MineSession.startNext(MineMedalActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_medeal);
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 2);
        // The backend leaves the worn group's medal list out when nothing is worn.
        page.showMineMedal(new com.google.gson.Gson().fromJson(
                "{\"data\":[{\"id\":\"0\",\"category_id\":\"0\",\"name\":\"佩戴中\",\"total\":\"0\",\"medals\":null}]}",
                com.quavoza.www.net.bean.resp.RespMineMedal.class));
        // The list drops to that one group, which still shows its count and three slots.
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 1);

        View worn = MineSession.row(list, 0);
        assertEquals("共可穿戴0枚", ((TextView) worn.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(3, ((RecyclerView) worn.findViewById(R.id.rv_medal)).getAdapter().getItemCount());
    }

    @Test
    public void wearAMedalFromItsDetailAndSeeItAmongTheWornOnes() {
        Navigator.navToMineMedal(RuntimeEnvironment.getApplication(), "");
        // The controller is kept so the list page can be paused and resumed after the detail page
        // finishes.
        ActivityController<MineMedalActivity> showing = Robolectric.buildActivity(MineMedalActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView list = showing.get().findViewById(R.id.rv_medeal);
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 2);
        // Taps the second medal inside the owned group's own list.
        tap(MineSession.row((RecyclerView) MineSession.row(list, 1).findViewById(R.id.rv_medal), 1));

        MedalDetailActivity detail = MineSession.startNext(MedalDetailActivity.class);
        TextView wear = detail.findViewById(R.id.tv_wear);
        // The wear button appears once the detail has loaded.
        MineSession.eventually(() -> wear.getVisibility() == View.VISIBLE);
        assertEquals("穿戴勋章", wear.getText().toString());
        tap(wear);
        MineSession.eventually(detail::isFinishing);
        assertEquals("穿戴成功", ShadowToast.getTextOfLatestToast());

        // After the pause and resume, the worn group is expected to count one medal, so the fresh
        // data comes with the resume.
        showing.pause().resume();
        MineSession.eventually(() -> "共可穿戴1枚".equals(((TextView) MineSession.row(list, 0).findViewById(R.id.tv_num)).getText().toString()));
    }
}

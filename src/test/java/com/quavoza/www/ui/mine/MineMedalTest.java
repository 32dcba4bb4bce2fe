package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MedalDetailActivity;
import com.quavoza.www.ui.activity.MineMedalActivity;
import com.quavoza.www.util.CommonAppConfig;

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
        server = MineSession.loginNew("13800000032");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private void twoMedalsOneWorn() {
        server.medalCategories.add(JSONObject.parseObject("{\"id\":\"0\",\"name\":\"佩戴中\"}"));
        server.medalCategories.add(JSONObject.parseObject("{\"id\":\"7\",\"name\":\"活动勋章\"}"));
        server.medals.put(CommonAppConfig.getInstance().getUid(), JSONArray.parseArray(
                "[{\"id\":\"31\",\"name\":\"元旦\",\"icon\":\"http://localhost/m31.png\",\"category_id\":\"7\",\"is_wearing\":1},"
                        + "{\"id\":\"32\",\"name\":\"春节\",\"icon\":\"http://localhost/m32.png\",\"category_id\":\"7\",\"is_wearing\":0}]"));
    }

    @Test
    public void myMedalsShowTheBackendsMedalsByCategory() {
        twoMedalsOneWorn();
        // The profile card opens the current user's medals with an empty to_uid.
        Navigator.navToMineMedal(RuntimeEnvironment.getApplication(), "");
        MineMedalActivity page = MineSession.startNext(MineMedalActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_medeal);
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.layout_no).getVisibility());

        View worn = MineSession.row(list, 0);
        assertEquals("佩戴中", ((TextView) worn.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("共可穿戴1枚", ((TextView) worn.findViewById(R.id.tv_num)).getText().toString());
        // The worn group is padded to three slots.
        assertEquals(3, ((RecyclerView) worn.findViewById(R.id.rv_medal)).getAdapter().getItemCount());
        View owned = MineSession.row(list, 1);
        assertEquals("活动勋章", ((TextView) owned.findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("已拥有2枚", ((TextView) owned.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(2, ((RecyclerView) owned.findViewById(R.id.rv_medal)).getAdapter().getItemCount());
    }

    @Test
    public void wearAMedalFromItsDetailAndSeeItAmongTheWornOnes() {
        twoMedalsOneWorn();
        Navigator.navToMineMedal(RuntimeEnvironment.getApplication(), "");
        ActivityController<MineMedalActivity> showing = Robolectric.buildActivity(MineMedalActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView list = showing.get().findViewById(R.id.rv_medeal);
        MineSession.eventually(() -> list.getAdapter().getItemCount() == 2);
        tap(MineSession.row((RecyclerView) MineSession.row(list, 1).findViewById(R.id.rv_medal), 1));

        MedalDetailActivity detail = MineSession.startNext(MedalDetailActivity.class);
        TextView wear = detail.findViewById(R.id.tv_wear);
        MineSession.eventually(() -> wear.getVisibility() == View.VISIBLE);
        assertEquals("穿戴勋章", wear.getText().toString());
        tap(wear);
        MineSession.eventually(detail::isFinishing);
        assertEquals("穿戴成功", ShadowToast.getTextOfLatestToast());

        showing.pause().resume();
        MineSession.eventually(() -> "共可穿戴2枚".equals(((TextView) MineSession.row(list, 0).findViewById(R.id.tv_num)).getText().toString()));
    }
}

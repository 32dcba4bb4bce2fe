/*
 * Wears one of a new user's two chat bubbles from the dress page and takes it off again, checking
 * the button text, toasts and each item's use_status in the server's dress list for the user. The
 * list is read from the server after each step, so it shows what the app's requests changed.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.mine.dress.MyDressActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineDressTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000017");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void wearADressThenTakeItOff() throws InterruptedException {
        // A new user holds the server's two chat bubbles, none worn.
        JSONArray mine = server.dresses.get(CommonAppConfig.getInstance().getUid());

        Navigator.navToMineDress(RuntimeEnvironment.getApplication());
        MyDressActivity page = MineSession.startNext(MyDressActivity.class);
        // The recycler and its adapter are looked up again on each poll, since either may not
        // exist yet.
        MineSession.eventually(() -> {
            RecyclerView list = page.findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = page.findViewById(R.id.recycler);
        TextView button = page.findViewById(R.id.tv_dress);
        // The dress button stays hidden until an item is picked.
        assertEquals(View.GONE, button.getVisibility());

        // Picking the second item shows the wear button.
        tap(MineSession.row(list, 1));
        assertEquals("立即装扮", button.getText().toString());
        tap(button);
        MineSession.eventually(() -> "取消装扮".equals(button.getText().toString()));
        assertEquals("装扮成功", ShadowToast.getTextOfLatestToast());
        // Only the picked item is worn; the other keeps use_status 0.
        assertEquals(1, mine.getJSONObject(1).getIntValue("use_status"));
        assertEquals(0, mine.getJSONObject(0).getIntValue("use_status"));

        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        // Tapping the same button now reads 取消装扮 and takes the item off.
        tap(button);
        MineSession.eventually(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, mine.getJSONObject(1).getIntValue("use_status"));
    }
}

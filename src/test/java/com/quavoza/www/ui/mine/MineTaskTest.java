/*
 * Checks the task center against the DevServer: claiming a finished task once, and signing in once
 * a day. Tasks are seeded into the server's tasks map for the logged-in uid before the page loads.
 * The page's rows are then read through MineSession.row. The number of server calls is taken
 * before a tap to show that taps on inactive buttons send no request.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.ui.activity.TaskCenterActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTaskTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000018");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private static JSONObject task(String id, String desc, int status) {
        // The true argument makes the object keep its keys in insertion order. Every task gets the
        // same prize of "20".
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("desc", desc);
        t.put("prize_num", "20");
        t.put("status", status);
        return t;
    }

    private static TextView confirmAt(RecyclerView list, int position) {
        return MineSession.row(list, position).findViewById(R.id.tv_confirm);
    }

    @Test
    public void claimAFinishedTaskOnce() {
        String uid = CommonAppConfig.getInstance().getUid();
        JSONArray tasks = new JSONArray();
        // Status 3 is the task shown with the claim label. Status 1 is one whose button sends
        // nothing, and a claimed task is expected to change to it.
        tasks.add(task("7", "在房间里待满10分钟", 3));
        tasks.add(task("8", "分享一次房间", 1));
        server.tasks.put(uid, tasks);

        TaskCenterActivity page = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_task);
        MineSession.eventually(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The claim button is taken before any tap and reused for the claim.
        TextView claim = confirmAt(list, 0);
        assertEquals("领取", claim.getText().toString());

        // Tapping the row of task 8 must add nothing to server.calls. eventually(() -> true) only
        // flushes pending main-thread work before the count is compared.
        int before = server.calls.size();
        tap(confirmAt(list, 1));
        MineSession.eventually(() -> true);
        assertEquals(before, server.calls.size());

        tap(claim);
        // After the claim, the page's score shows the prize of 20, and the server sets the task's
        // status to 1 and the wallet integral to 20.
        MineSession.eventually(() -> "20".equals(((TextView) page.findViewById(R.id.tv_score)).getText().toString()));
        assertEquals("领取成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, tasks.getJSONObject(0).getIntValue("status"));
        assertEquals(20, server.wallets.get(uid).getIntValue("integral"));
        // confirmAt is called again rather than reusing claim, because rebinding may give row 0 a
        // new view.
        MineSession.eventually(() -> "已完成".equals(confirmAt(list, 0).getText().toString()));
    }

    @Test
    public void signInOnceADayShowsTheSignedDialog() {
        TaskCenterActivity page = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView sign = page.findViewById(R.id.tv_get);
        MineSession.eventually(() -> "签到".equals(sign.getText().toString()));
        tap(sign);
        MineSession.eventually(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog signed = ShadowDialog.getLatestDialog();
        // After this first sign-in, the dialog's bottom text reads "1".
        assertEquals("1", ((TextView) signed.findViewById(R.id.tv_bottom)).getText().toString());
        tap(signed.findViewById(R.id.tv_get));
        // Tapping the dialog's own button closes it at once, without idling the looper.
        assertFalse(signed.isShowing());
        MineSession.eventually(() -> "已签到".equals(sign.getText().toString()));

        // Signed today: the button sends nothing more.
        int before = server.calls.size();
        tap(sign);
        MineSession.eventually(() -> true);
        assertEquals(before, server.calls.size());
    }
}

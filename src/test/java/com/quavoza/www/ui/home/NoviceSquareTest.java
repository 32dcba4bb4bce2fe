/*
 * Checks the novice square that the chat navigator opens for Constants.IM_MENGXIN. When one newly
 * logged-in account exists besides the viewer, the square lists that account. When the next batch
 * is empty, it shows a notice and keeps the data it has. Two accounts log in, so the second is the
 * viewer and the first is the newcomer expected in the list.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.NoviceSquareActivity;
import com.quavoza.www.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The novice square the conversation list opens under its reserved id. */
@RunWith(RobolectricTestRunner.class)
public class NoviceSquareTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void theSquareListsANewcomerAndAnEmptyNextBatchKeepsTheList() {
        String newcomer = HomeTestSupport.login(server, "13900000064");
        // The second login becomes the saved session, so the square is seen by this account.
        HomeTestSupport.login(server, "13900000065");
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), Constants.IM_MENGXIN);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The reserved id must lead to NoviceSquareActivity rather than a chat screen.
        assertEquals(NoviceSquareActivity.class.getName(), intent.getComponent().getClassName());
        NoviceSquareActivity square = Robolectric.buildActivity(NoviceSquareActivity.class, intent).setup().get();
        RecyclerView list = square.findViewById(R.id.rv_square);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Counts the adapter's data list rather than getItemCount, so header, footer or empty
        // views of BaseQuickAdapter do not affect the wait.
        await(() -> adapter.getData().size() == 1);
        assertEquals(server.users.get(newcomer).getString("nickname"),
                ((TextView) HomeTestSupport.rowAt(list, 0).findViewById(R.id.name)).getText().toString());

        // The next batch is empty: the square says so and keeps the newcomer.
        tap(square.findViewById(R.id.layout_img));
        await(() -> "暂无下一批萌新！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Still one entry: the empty batch did not clear the newcomer from the data.
        assertEquals(1, adapter.getData().size());
    }
}

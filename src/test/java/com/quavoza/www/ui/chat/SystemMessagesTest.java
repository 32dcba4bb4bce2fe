/*
 * Checks the system message and interaction notice screens against a fresh dev server, logged in
 * as one user. Messages from the "sysmssg" account are sent over IM by sendFrom, which switches
 * the login to the sender and back. Navigator.navToChatActivity routes "sysmssg" to
 * SystemMsgActivity and "interaction" to SystemNoticeActivity instead of an ordinary chat. Lists
 * are measured and laid out by hand at 1080 by 1920 so their rows exist to be searched, and
 * clearing is confirmed through a popup from the title bar.
 */
package com.quavoza.www.ui.chat;

import static com.quavoza.www.UserInput.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.SystemMsgActivity;
import com.quavoza.www.ui.activity.SystemNoticeActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {
    private DevServer server;
    /**
     * The receiving user; the non-JSON test logs in a second user and stores it here.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        server.useForApp();
        me = ChatScreens.login(server, "13900000021");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Sends text from sender to me, then logs me back in so the screen reads my inbox.
     */
    private void sendFrom(String sender, String text) {
        V2TIMManager.getInstance().login(sender, "sig", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage(text), me, "", 0, false, null, null);
        V2TIMManager.getInstance().login(me, "sig", null);
    }

    @Test
    public void systemMessagesOpenFromTheirEntryAndListWhatTheSystemSent() {
        sendFrom("sysmssg", "welcome aboard");
        sendFrom("sysmssg", "your profile was approved");
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), "sysmssg");
        Intent intent = ChatScreens.nextStarted();
        // The system message entry carries type 1 in its intent.
        assertEquals(1, intent.getIntExtra("type", 0));
        SystemMsgActivity page = Robolectric.buildActivity(SystemMsgActivity.class, intent).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv);
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, rv.getVisibility());
        // Robolectric does no layout by itself, so the list is laid out by hand to bind its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        ArrayList<View> shown = new ArrayList<>();
        rv.findViewsWithText(shown, "your profile was approved", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());

        // The title bar's delete icon clears them once the user confirms.
        tap(((android.view.ViewGroup) page.findViewById(R.id.titleview)).getChildAt(3));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The confirmation is a popup window, found through the application's latest popup.
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确认清除系统消息吗?", ((android.widget.TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() == 0);
        // With nothing left, the empty view shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aSystemCustomMessageThatIsNotJsonDoesNotStopTheList() {
        // A custom message whose payload is plain text, not JSON, sits beside a text message.
        me = ChatScreens.login(server, "13900000022");
        V2TIMManager.getInstance().login("sysmssg", "sig", null);
        // The custom payload is plain bytes, not JSON, and is sent before the text message.
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage("welcome".getBytes()), me, "", 0, false, null, null);
        V2TIMManager.getInstance().login(me, "sig", null);
        sendFrom("sysmssg", "your profile was approved");
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), "sysmssg");
        SystemMsgActivity page = Robolectric.buildActivity(SystemMsgActivity.class, ChatScreens.nextStarted()).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv);
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() == 2);
        // Both rows are laid out, the custom one first.
        for (int at : new int[]{0, 1}) {
            rv.scrollToPosition(at);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        ArrayList<View> shown = new ArrayList<>();
        rv.findViewsWithText(shown, "your profile was approved", View.FIND_VIEWS_WITH_TEXT);
        // The text row is still found after the custom row has been bound.
        assertEquals(1, shown.size());
    }

    @Test
    public void interactionNoticesOpenFromTheirEntryShowTheEmptyNoticeAndClearFromTheTitleBar() {
        // Nothing is sent to this user, so the notice list stays empty.
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), "interaction");
        SystemNoticeActivity page = Robolectric.buildActivity(SystemNoticeActivity.class, ChatScreens.nextStarted()).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        RecyclerView rv = page.findViewById(R.id.rv);
        ChatScreens.eventually(() -> {
            // Layout is redone on each poll because the empty state may arrive after the first
            // pass.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            page.getWindow().getDecorView().findViewsWithText(shown, "暂无互动消息", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        // The title bar's delete icon clears them on the server once the user confirms.
        tap(((android.view.ViewGroup) page.findViewById(R.id.titleview)).getChildAt(3));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        // Deletion is confirmed by the toast the server's reply produces.
        ChatScreens.eventually(() -> "删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}

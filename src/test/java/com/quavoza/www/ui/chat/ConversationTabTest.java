/*
 * Robolectric test of the main screen's message tab against a local DevServer. It logs in two
 * users, sends three IM text messages from one to the other, then opens the main screen as the
 * receiver and taps the message tab. It waits until the conversation list has settled, then checks
 * the unread count of the first row, that tapping the row opens the P2P chat with the sender, and
 * that deleting asks for confirmation and removes the sender from the list. tearDown closes
 * windows and stops the server.
 */
package com.quavoza.www.ui.chat;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.chat.ui.P2PMessageActivity;
import com.quavoza.www.ui.fragment.ConversationFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConversationTabTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        server.useForApp();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void messageTabListsTheConversationWithItsUnreadCountAndOpensTheChat() {
        // The other user logs in first, so the stored login afterwards is that of "me", the one
        // whose main screen opens.
        String other = ChatScreens.login(server, "13900000012");
        String me = ChatScreens.login(server, "13900000011");
        // Switching the IM login to the other user makes the three messages go from them to "me";
        // the IM login then switches back to "me".
        V2TIMManager.getInstance().login(other, "sig", null);
        for (String text : new String[]{"one", "two", "three"}) {
            V2TIMManager.getMessageManager().sendMessage(
                    V2TIMManager.getMessageManager().createTextMessage(text), me, "", 0, false, null, null);
        }
        V2TIMManager.getInstance().login(me, "sig", null);
        ChatScreens.appSetting();

        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, ChatScreens.nextStarted()).setup().get();
        // The message tab, as the user taps it in the tab bar.
        tap(((android.view.ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(2));
        ConversationFragment tab = null;
        // The last ConversationFragment in the manager is used; the lookup finds nothing if the
        // tap has not added it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) tab = (ConversationFragment) f;
        }
        RecyclerView rv = tab.requireView().findViewById(R.id.rv);
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() > 0);
        // The tab loads its list twice as it opens (its data, then its showing); the rows settle once both answers are in.
        java.util.List<com.quavoza.www.net.bean.resp.RecentUser> listed = ((com.quavoza.www.ui.adapter.ConversationAdapter) rv.getAdapter()).getList();
        // The first row must be the very entry RecentUtils holds for the other user, compared by
        // identity.
        ChatScreens.eventually(() -> server.calls.stream().filter(c -> c.route.equals("/user/chat/init_v2")).count() >= 2
                && listed.get(0) == com.quavoza.www.util.RecentUtils.INSTANCE.getMap().get(other));
        com.quavoza.www.UserInput.assertUsable(rv);
        View row = rv.getChildAt(0);
        // "3" matches the three messages sent before the screen opened.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread).getVisibility());

        tap(row.findViewById(R.id.layout_content));
        Intent chat = ChatScreens.nextStarted();
        // Other starts are skipped until the P2P chat's intent; the extras check fails if none is
        // found.
        while (chat != null && !P2PMessageActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = ChatScreens.nextStarted();
        }
        // The chat opens with the sender's IM id and the source extra "4".
        assertEquals(other, chat.getStringExtra("im_id"));
        assertEquals("4", chat.getStringExtra("source"));

        // Deleting the conversation asks first, then takes it off the list.
        tap(row.findViewById(R.id.tv_delete));
        // Idles so the confirmation dialog is shown before it is read.
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除该聊天", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        tap(ask.findViewById(R.id.btn_confirm));
        // Confirming removes the sender's entry from the adapter's list; the wait fails if it
        // stays.
        ChatScreens.eventually(() -> listed.stream().noneMatch(user -> other.equals(user.uid)));
    }
}

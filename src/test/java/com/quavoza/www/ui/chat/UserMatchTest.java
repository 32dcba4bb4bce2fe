package com.quavoza.www.ui.chat;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MatchActivity;
import com.quavoza.www.ui.activity.MatchingActivity;
import com.quavoza.www.util.CommonInfoProvider;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The match page (a task's or a system message's link): a match greets another user and opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class UserMatchTest {
    private DevServer server;
    private String other;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        server.useForApp();
        other = ChatScreens.login(server, "13900000012");
        me = ChatScreens.login(server, "13900000011");
    }

    @After
    public void tearDown() {
        CommonInfoProvider.setUserInit(null, null);
        server.stop();
    }

    @Test
    public void aMatchGreetsAnotherUserOpensTheChatAndUsesUpOneOfTheDaysMatches() {
        Navigator.navToMatch(RuntimeEnvironment.getApplication());
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, ChatScreens.nextStarted()).setup();
        MatchActivity page = controller.get();
        TextView times = page.findViewById(R.id.tv_times);
        ChatScreens.eventually(() -> "今日剩余3次".contentEquals(times.getText()));
        tap(page.findViewById(R.id.layout_match));
        Intent intent = ChatScreens.nextStarted();
        assertEquals(MatchingActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause();
        MatchingActivity matching = Robolectric.buildActivity(MatchingActivity.class, intent).setup().get();
        // The matching animation shows a second before the match is asked for, and the chat opens a second after.
        Intent chat = null;
        for (int i = 0; i < 100 && chat == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            chat = ChatScreens.nextStarted();
        }
        assertNotNull("the chat opens", chat);
        assertTrue(matching.isFinishing());
        assertEquals(other, chat.getStringExtra("im_id"));
        List<V2TIMMessage> theirs = new ArrayList<>();
        V2TIMManager.getInstance().login(other, "sig", null);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(me, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> value) {
                theirs.addAll(value);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().login(me, "sig", null);
        assertEquals("你好，很高兴认识你~", theirs.get(0).getTextElem().getText());

        // Back on the match page, one match fewer is left.
        controller.resume();
        ChatScreens.eventually(() -> "今日剩余2次".contentEquals(times.getText()));
    }
}

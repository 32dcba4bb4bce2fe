/*
 * Tests the recent-conversation list built on the V2TIM SDK. Messages sent while logged in as one
 * user show up as a conversation for the other, and RecentUser.transfrom turns that conversation
 * into a list entry. RecentUtils supplies both the mark put on a conversation and the comparator
 * that orders the list.
 */
package com.quavoza.www.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoza.www.net.bean.resp.RecentUser;
import com.quavoza.www.util.RecentUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatConversationTest {

    /**
     * Send callback for messages whose result does not matter, except that an error fails the
     * test.
     */
    private static final V2TIMSendCallback<V2TIMMessage> IGNORE = new V2TIMSendCallback<V2TIMMessage>() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(V2TIMMessage value) {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    };

    private static List<V2TIMConversation> conversations() {
        List<V2TIMConversation> out = new ArrayList<>();
        // Reads at most 20 conversations starting at 0; the list comes back filled only if the SDK
        // calls back before getConversationList returns, and empty otherwise.
        V2TIMManager.getConversationManager().getConversationList(0, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult value) {
                out.addAll(value.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return out;
    }

    @Test
    public void textFromOneUserShowsInTheOthersRecentListWithUnreadCountAndMark() {
        V2TIMManager.getInstance().login("3101", "sig", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hello"), "3102", "", 0, false, null, IGNORE);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("again"), "3102", "", 0, false, null, IGNORE);

        // Logging in as the receiver makes the two sent texts count as unread in its conversation
        // with 3101.
        V2TIMManager.getInstance().login("3102", "sig", null);
        RecentUser user = RecentUser.transfrom(conversations().get(0));
        assertEquals("3101", user.uid);
        assertEquals("c2c_3101", user.conversationID);
        // Two texts sent and none read give an unread count of 2, and the later text, again, is
        // the last message.
        assertEquals(2, user.unReadCount);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, user.getMsgType());
        assertEquals("again", user.lastMessage.getTextElem().getText());
        assertTrue(user.time_sort > 0);

        RecentUtils.INSTANCE.markConversation("3101");
        // conversations() is read again, so the mark is checked on fresh data from the SDK.
        assertTrue(conversations().get(0).getMarkList().contains(RecentUtils.INSTANCE.getMarkType()));
    }

    @Test
    public void recentOrderPutsTheNoviceSquareFirstThenPinnedThenNewest() {
        RecentUser old = user("a", false, 1000);
        RecentUser newer = user("b", false, 2000);
        RecentUser pinned = user("c", true, 10);
        RecentUser novice = user("mengxinguangchangasdasd", false, 0);
        List<RecentUser> list = new ArrayList<>(Arrays.asList(old, newer, pinned, novice));
        list.sort(RecentUtils.INSTANCE.getComparator());
        // The uid mengxinguangchangasdasd comes first despite time 0, the pinned entry next
        // despite time 10, then unpinned entries by time, 2000 before 1000.
        assertEquals(Arrays.asList(novice, pinned, newer, old), list);
    }

    private static RecentUser user(String uid, boolean top, long time) {
        RecentUser user = new RecentUser();
        user.uid = uid;
        user.isTop = top;
        user.time_sort = time;
        return user;
    }
}

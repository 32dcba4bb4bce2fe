/*
 * Checks PresenterSystemMsg against a V2TIM history in which the user sysmssg sent two texts to
 * 3201. The test logs in as each side in turn and loads the history through the presenter into a
 * recording view. It reads the unread count before and after the load.
 */
package com.quavoza.www.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quavoza.www.net.presenter.PresenterSystemMsg;
import com.quavoza.www.net.presenter.view.ViewSystemMsg;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgPresenterTest {

    /**
     * Records the last list bound and returns the same registry from both lifecycle() and
     * getLifecycle(); the registry is never moved past its initial state.
     */
    private static class View implements ViewSystemMsg, LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        List<V2TIMMessage> bound;

        @Override
        public void bindData(@NonNull List<? extends V2TIMMessage> data) {
            // Copied, so later changes to the presenter's list do not alter what the test reads.
            bound = new ArrayList<>(data);
        }

        @NonNull
        @Override
        public Lifecycle lifecycle() {
            return registry;
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private static void send(String text, String to) {
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage(text), to, "", 0, false, null, null);
    }

    private static int unread(String conversationID) {
        // Stays -1 if the callback does not run before the call returns or reports an error; a
        // conversation missing from the result gives 0.
        int[] count = {-1};
        V2TIMManager.getConversationManager().getConversationList(Collections.singletonList(conversationID),
                new V2TIMValueCallback<List<V2TIMConversation>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversation> value) {
                        count[0] = value.isEmpty() ? 0 : value.get(0).getUnreadCount();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return count[0];
    }

    @Test
    public void openingSystemMessagesClearsTheirUnreadCountAndShowsThemNewestFirst() {
        V2TIMManager.getInstance().login("sysmssg", "sig", null);
        send("welcome", "3201");
        send("your gift arrived", "3201");
        V2TIMManager.getInstance().login("3201", "sig", null);
        assertEquals(2, unread("c2c_sysmssg"));

        View view = new View();
        new PresenterSystemMsg(view).loadHistoryMsg(1);

        // Loading with 1 also marks the conversation read, and binds the newest text first.
        assertEquals(0, unread("c2c_sysmssg"));
        assertEquals(2, view.bound.size());
        assertEquals("your gift arrived", view.bound.get(0).getTextElem().getText());
        assertEquals("sysmssg", view.bound.get(0).getUserID());

        new PresenterSystemMsg(view).loadHistoryMsg(2);
        // With only two messages, loading with 2 binds an empty list.
        assertTrue(view.bound.isEmpty());
    }
}

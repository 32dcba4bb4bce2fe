package com.quavoza.www.chat.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会话未读总数：登记的 watcher 在登记时和每次会话变化时收到当前用户所有会话的未读总数
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();
    private V2TIMConversationListener mListener;

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher == null || mUnreadWatchers.contains(watcher)) {
            return;
        }
        mUnreadWatchers.add(watcher);
        if (mListener == null) {
            mListener = new V2TIMConversationListener() {
                @Override
                public void onNewConversation(List<V2TIMConversation> conversationList) {
                    updateUnreadTotal();
                }

                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    updateUnreadTotal();
                }
            };
            V2TIMManager.getConversationManager().addConversationListener(mListener);
        }
        updateUnreadTotal();
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    private void updateUnreadTotal() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int total = 0;
                for (V2TIMConversation conversation : result.getConversationList()) {
                    total += conversation.getUnreadCount();
                }
                for (MessageUnreadWatcher watcher : mUnreadWatchers) {
                    watcher.updateUnread(total);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One-to-one conversations of the in-process IM ("c2c_" + peer id). Each user keeps his own
 * conversations: messages, unread count, pin and marks. A listener belongs to the user logged in
 * when it was added (or, if added before any login, to whoever is logged in) and hears only of
 * that user's conversations.
 */
public class V2TIMConversationManager {
    /** Error code of a conversation id that is not "c2c_" + a user id. */
    public static final int ERR_INVALID_CONVERSATION = 6017;

    /** owner -> peer -> conversation. */
    private final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private final List<Owned<V2TIMConversationListener>> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    static final class Conv {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        final List<Long> marks = new ArrayList<>();
    }

    static final class Owned<T> {
        final String owner;
        final T listener;

        Owned(String owner, T listener) {
            this.owner = owner;
            this.listener = listener;
        }

        /** Whether this listener hears of user's side: added under user, or added before any login while user is logged in. */
        boolean hears(String user) {
            return user.equals(owner != null ? owner : login());
        }
    }

    private static String login() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static String peerOf(String conversationID) {
        return conversationID != null && conversationID.startsWith("c2c_") && conversationID.length() > 4
                ? conversationID.substring(4) : null;
    }

    /** The conversation of owner with peer, made when create is set. */
    synchronized Conv conv(String owner, String peer, boolean create) {
        Map<String, Conv> own = conversations.get(owner);
        if (own == null) {
            if (!create) return null;
            own = new LinkedHashMap<>();
            conversations.put(owner, own);
        }
        Conv conv = own.get(peer);
        if (conv == null && create) {
            conv = new Conv();
            own.put(peer, conv);
        }
        return conv;
    }

    synchronized V2TIMConversation snapshot(String owner, String peer) {
        Conv conv = conv(owner, peer, false);
        if (conv == null) return null;
        V2TIMMessage last = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        return new V2TIMConversation(peer, conv.unread, last, conv.pinned, conv.marks);
    }

    /** Adds a message to owner's conversation with peer and tells owner's listeners. */
    void addMessage(String owner, String peer, V2TIMMessage message, boolean unread) {
        boolean isNew;
        synchronized (this) {
            isNew = conv(owner, peer, false) == null;
            Conv conv = conv(owner, peer, true);
            conv.messages.add(message);
            if (unread) conv.unread++;
        }
        notifyChanged(owner, peer, isNew);
    }

    void notifyChanged(String owner, String peer, boolean isNew) {
        V2TIMConversation snapshot = snapshot(owner, peer);
        if (snapshot == null) return;
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(snapshot);
        for (Owned<V2TIMConversationListener> owned : listeners) {
            if (!owned.hears(owner)) continue;
            if (isNew) owned.listener.onNewConversation(list);
            else owned.listener.onConversationChanged(list);
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) listeners.add(new Owned<>(login(), listener));
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        for (Owned<V2TIMConversationListener> owned : listeners) {
            if (owned.listener == listener) listeners.remove(owned);
        }
    }

    /** A page of count conversations from nextSeq on, pinned first, then the latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = login();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (this) {
            Map<String, Conv> own = conversations.get(owner);
            if (own != null) {
                for (String peer : own.keySet()) all.add(snapshot(owner, peer));
            }
        }
        Collections.sort(all, (a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            return Long.compare(time(b), time(a));
        });
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        if (callback != null) {
            callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
        }
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp();
    }

    /** The conversations asked for that exist, in the order asked. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String owner = login();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        if (conversationIDList != null) {
            for (String id : conversationIDList) {
                String peer = peerOf(id);
                V2TIMConversation snapshot = peer == null ? null : snapshot(owner, peer);
                if (snapshot != null) list.add(snapshot);
            }
        }
        if (callback != null) callback.onSuccess(list);
    }

    /** Deletes the conversation and its messages on the logged-in user's side. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String owner = login();
        String peer = peerOf(conversationID);
        if (owner == null || peer == null) {
            if (callback != null) {
                if (owner == null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                else callback.onError(ERR_INVALID_CONVERSATION, "invalid conversation id");
            }
            return;
        }
        synchronized (this) {
            Map<String, Conv> own = conversations.get(owner);
            if (own != null) own.remove(peer);
        }
        if (callback != null) callback.onSuccess();
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String owner = login();
        String peer = peerOf(conversationID);
        Conv conv = owner == null || peer == null ? null : conv(owner, peer, false);
        if (conv == null) {
            if (callback != null) callback.onError(ERR_INVALID_CONVERSATION, "conversation not found");
            return;
        }
        synchronized (this) {
            conv.pinned = isPinned;
        }
        if (callback != null) callback.onSuccess();
        notifyChanged(owner, peer, false);
    }

    /** Sets or clears markType on each conversation (made empty if there was none). */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
            V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String owner = login();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<String> changed = new ArrayList<>();
        for (String id : conversationIDList) {
            String peer = peerOf(id);
            if (peer == null) {
                results.add(new V2TIMConversationOperationResult(id, ERR_INVALID_CONVERSATION));
                continue;
            }
            synchronized (this) {
                Conv conv = conv(owner, peer, true);
                conv.marks.remove(Long.valueOf(markType));
                if (enableMark) conv.marks.add(markType);
            }
            changed.add(peer);
            results.add(new V2TIMConversationOperationResult(id, 0));
        }
        if (callback != null) callback.onSuccess(results);
        for (String peer : changed) notifyChanged(owner, peer, false);
    }

    /** Clears the unread count and tells the peer that his messages were read. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String owner = login();
        String peer = peerOf(conversationID);
        Conv conv = owner == null || peer == null ? null : conv(owner, peer, false);
        if (conv == null) {
            if (callback != null) callback.onSuccess();
            return;
        }
        boolean had;
        synchronized (this) {
            had = conv.unread > 0;
            conv.unread = 0;
        }
        if (callback != null) callback.onSuccess();
        if (had) {
            notifyChanged(owner, peer, false);
            V2TIMManager.getMessageManager().readByPeer(peer, owner);
        }
    }
}

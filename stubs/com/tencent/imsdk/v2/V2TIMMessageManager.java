// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes and sends one-to-one messages of the in-process IM. A sent message is kept in the
 * sender's conversation and a copy in the receiver's, whose unread count grows and whose
 * listeners (those added while the receiver was logged in, or before any login) hear of it.
 */
public class V2TIMMessageManager {
    private final List<V2TIMConversationManager.Owned<V2TIMAdvancedMsgListener>> listeners = new CopyOnWriteArrayList<>();

    /**
     * The IM server's check before delivery (the app backend's say on a send, e.g. a block):
     * 0 lets the message through, any other value rejects it with that error code.
     */
    public interface SendRule {
        int check(String sender, String receiver, V2TIMMessage message);
    }

    public static volatile SendRule sendRule;

    V2TIMMessageManager() {
    }

    private static String login() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static String newID() {
        return UUID.randomUUID().toString();
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(newID(), login(), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(newID(), login(), V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null,
                new V2TIMCustomElem(data, description, extension));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        String id = newID();
        return new V2TIMMessage(id, login(), V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, new V2TIMImageElem(imagePath, id));
    }

    /** A voice message of the recorded file; duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        String id = newID();
        return new V2TIMMessage(id, login(), V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, null, new V2TIMSoundElem(soundPath, duration, id));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) listeners.add(new V2TIMConversationManager.Owned<>(login(), listener));
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        for (V2TIMConversationManager.Owned<V2TIMAdvancedMsgListener> owned : listeners) {
            if (owned.listener == listener) listeners.remove(owned);
        }
    }

    /** Sends a one-to-one message to receiver (groups are not served here: groupID must be empty). */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
            V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = login();
        if (sender == null) {
            if (message != null) message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            if (message != null) message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "receiver is empty");
            return null;
        }
        int refused = sendRule == null ? 0 : sendRule.check(sender, receiver, message);
        if (refused != 0) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            if (callback != null) callback.onError(refused, "rejected by the server");
            return null;
        }
        message.setSent(sender, receiver, V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        conversations.addMessage(sender, receiver, message, false);
        V2TIMMessage copy = message.copyFor(receiver);
        conversations.addMessage(receiver, sender, copy, !receiver.equals(sender));
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        for (V2TIMConversationManager.Owned<V2TIMAdvancedMsgListener> owned : listeners) {
            if (owned.hears(receiver)) owned.listener.onRecvNewMessage(copy);
        }
        return message.getMsgID();
    }

    /** Up to count messages with userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = login();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        synchronized (conversations) {
            V2TIMConversationManager.Conv conv = userID == null ? null : conversations.conv(owner, userID, false);
            if (conv != null) {
                List<V2TIMMessage> all = new ArrayList<>(conv.messages);
                Collections.reverse(all);
                boolean started = lastMsg == null;
                for (V2TIMMessage m : all) {
                    if (!started) {
                        started = m.getMsgID().equals(lastMsg.getMsgID());
                        continue;
                    }
                    if (page.size() >= count) break;
                    page.add(m);
                }
            }
        }
        if (callback != null) callback.onSuccess(page);
    }

    /** Keeps a message in the conversation with userID on this side only, sent by sender. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
            V2TIMValueCallback<V2TIMMessage> callback) {
        String owner = login();
        if (owner == null || message == null || userID == null || userID.isEmpty()) {
            if (callback != null) {
                if (owner == null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                else callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
            }
            return null;
        }
        message.setSent(sender, owner.equals(sender) ? userID : owner, V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED);
        V2TIMManager.getConversationManager().addMessage(owner, userID, message, false);
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    /** reader read the messages reader got from sender: sender's copies are marked and his listeners told. */
    void readByPeer(String sender, String reader) {
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        synchronized (conversations) {
            V2TIMConversationManager.Conv conv = conversations.conv(sender, reader, false);
            if (conv != null) {
                for (V2TIMMessage m : conv.messages) {
                    if (m.isSelf()) m.setPeerRead(true);
                }
            }
        }
        List<V2TIMMessageReceipt> receipts = new ArrayList<>();
        receipts.add(new V2TIMMessageReceipt(reader, System.currentTimeMillis() / 1000));
        for (V2TIMConversationManager.Owned<V2TIMAdvancedMsgListener> owned : listeners) {
            if (owned.hears(sender)) owned.listener.onRecvC2CReadReceipt(receipts);
        }
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Signalling of the in-process IM: an invitation is kept until it is accepted, rejected or
 * cancelled. The invitation and its cancel reach the invitees' clients, an accept or reject the
 * inviter's (a listener is the client of the user logged in when it was added, as with messages).
 */
public class V2TIMSignalingManager {
    /** Error code of a step on an invitation that is unknown or already answered. */
    public static final int ERR_INVITATION_NOT_FOUND = 8010;

    private static final class Invitation {
        final String inviter;
        final List<String> invitees;

        Invitation(String inviter, List<String> invitees) {
            this.inviter = inviter;
            this.invitees = invitees;
        }
    }

    private final V2TIMManager manager;
    private final List<V2TIMConversationManager.Owned<V2TIMSignalingListener>> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Invitation> invitations = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    V2TIMSignalingManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Adds the listener as the client of the user logged in now (a listener added again changes client). */
    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener == null) return;
        removeSignalingListener(listener);
        listeners.add(new V2TIMConversationManager.Owned<>(manager.getLoginUser(), listener));
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        for (V2TIMConversationManager.Owned<V2TIMSignalingListener> owned : listeners) {
            if (owned.listener == listener) listeners.remove(owned);
        }
    }

    /** The listeners of the clients of these users. */
    private List<V2TIMSignalingListener> clientsOf(List<String> users) {
        List<V2TIMSignalingListener> list = new ArrayList<>();
        for (V2TIMConversationManager.Owned<V2TIMSignalingListener> owned : listeners) {
            for (String user : users) {
                if (owned.hears(user)) {
                    list.add(owned.listener);
                    break;
                }
            }
        }
        return list;
    }

    /** Invites one user; returns the invitation id, or null when not logged in. */
    public String invite(String invitee, String data, boolean onlineUserOnly, Object offlinePushInfo, int timeout, V2TIMCallback callback) {
        String inviter = manager.getLoginUser();
        if (inviter == null || invitee == null || invitee.isEmpty()) {
            if (callback != null) {
                if (inviter == null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                else callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invitee is empty");
            }
            return null;
        }
        String id = "invite-" + nextId.getAndIncrement();
        List<String> invitees = Collections.singletonList(invitee);
        synchronized (invitations) {
            invitations.put(id, new Invitation(inviter, invitees));
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMSignalingListener l : clientsOf(invitees)) {
            l.onReceiveNewInvitation(id, inviter, "", new ArrayList<>(invitees), data);
        }
        return id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        Invitation inv = take(inviteID, callback);
        if (inv == null) return;
        for (V2TIMSignalingListener l : clientsOf(Collections.singletonList(inv.inviter))) l.onInviteeAccepted(inviteID, manager.getLoginUser(), data);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        Invitation inv = take(inviteID, callback);
        if (inv == null) return;
        for (V2TIMSignalingListener l : clientsOf(Collections.singletonList(inv.inviter))) l.onInviteeRejected(inviteID, manager.getLoginUser(), data);
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        Invitation inv = take(inviteID, callback);
        if (inv == null) return;
        for (V2TIMSignalingListener l : clientsOf(inv.invitees)) l.onInvitationCancelled(inviteID, inv.inviter, data);
    }

    private Invitation take(String inviteID, V2TIMCallback callback) {
        Invitation inv;
        synchronized (invitations) {
            inv = invitations.remove(inviteID);
        }
        if (callback != null) {
            if (inv == null) callback.onError(ERR_INVITATION_NOT_FOUND, "invitation not found");
            else callback.onSuccess();
        }
        return inv;
    }
}

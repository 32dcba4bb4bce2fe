/*
 * Forwards a play event to each listener still reachable through its weak reference, and each
 * listener must be a ReportEventHandler. A mapped event id is posted with the event to that
 * handler; an unmapped one is only logged.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public CopyOnWriteArrayList listeners;

    public final void dispatchEvent(PlayEvent playEvent) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // A null list means there are no listeners. Iteration runs over a snapshot, so concurrent
        // adds or removes cannot throw.
        if (copyOnWriteArrayList != null) {
            Iterator it2 = copyOnWriteArrayList.iterator();
            while (it2.hasNext()) {
                Listener listener = (Listener) ((WeakReference) it2.next()).get();
                if (listener != null) {
                    ReportEventHandler eventHandler = (ReportEventHandler) listener;
                    if (ReportEventHandler.eventIdMap.containsKey(Integer.valueOf(playEvent.id))) {
                        eventHandler.handler.obtainMessage(((Integer) ReportEventHandler.eventIdMap.get(Integer.valueOf(playEvent.id))).intValue(), playEvent).sendToTarget();
                    } else {
                        Logger3.print("TPReportController", "EventId:" + playEvent.id + " is not need process");
                    }
                }
            }
        }
    }
}

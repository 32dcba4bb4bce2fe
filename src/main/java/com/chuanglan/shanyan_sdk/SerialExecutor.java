/*
 * Runs submitted tasks one at a time. Each runnable is wrapped in a ReportTask and queued, and
 * scheduleNext hands only the head of the queue to the shared ThreadPoolHolder executor.
 */
package com.chuanglan.shanyan_sdk;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final LinkedList<Runnable> tasks = new LinkedList<>();
    /**
     * Null means nothing is in flight. Both methods lock this object, so the queue and this field
     * change together.
     */
    public Runnable current;

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.offer(new ReportTask(6  ,this, runnable));
        if (current == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        current = tasks.poll();
        if (current != null) {
            ThreadPoolHolder.executor.execute(current);
        }
    }
}

/*
 * A single Runnable whose run method switches on the task type fixed at construction and casts the
 * payload to the type that branch expects, so each type code must be paired with a payload of the
 * matching class. The branches cover a wide range of work. These include reading a file-locked
 * encrypted config and polling for an id, SDK setup, frame-by-frame auto scrolling, evicting aged
 * queue items, directory size accounting, starting pending RecyclerView animations, periodic
 * player progress reporting, caching DRM capabilities and downloading images to a local cache.
 * Some branches reschedule themselves: the scroll branch re-posts this instance each frame, the
 * player branch re-posts its manager's task every second, and the id branch posts a new type 25
 * task. Branches 0 and 3 loop on the calling thread, so they need their own worker.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.connect.common.AssistActivity;
import com.tencent.thumbplayer.tcmedia.core.common.TPDrm;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import unnamed.PathUtil;

// 按 taskType 分发执行对应任务的 Runnable
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; the values 0 through 28 have their own cases, and any other
     * value, including negatives, runs the image download and save default.
     */
    public final int taskType;
    /**
     * Interpreted differently by every branch; a payload of the wrong class for the chosen type
     * fails with ClassCastException only when run executes, not at construction.
     */
    public final Object payload;

    /**
     * The payload comes first and the type second, as in the retry call new DispatchTask(task, 25)
     * used by the id polling branch.
     */
    public DispatchTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Works in two phases. If a shared store exists, it reloads that store's JSON from its mapped
     * file under both a monitor and a file lock. Then, with or without a store, it asks for an id
     * for the payload's request key and either reports it or reschedules itself. A failure in the
     * first phase never stops the second.
     */
    private final void loadCachedConfig() {
        BeaconStore store = SdkUtils2.beaconStore;
        if (store != null) {
            synchronized (store.lockObject) {
                FileLock lock = null;
                try {
                    // The monitor keeps threads of this process from requesting the file lock
                    // together, since a FileChannel throws OverlappingFileLockException when one
                    // JVM asks for an overlapping lock twice; the file lock then excludes other
                    // processes.
                    lock = store.channel.lock();
                    ((Buffer) store.buffer).clear();
                    FileChannel channel = store.channel;
                    // The store's buffer is replaced by a fresh read-write mapping of the whole
                    // file from offset 0 to its current size, so a file that has grown or shrunk
                    // since the last load is read in full.
                    byte[] raw = BeaconStore.readBytes(store.buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0L, channel.size()));
                    // 依次尝试默认密钥、应用密钥和空密钥解密
                    byte[] plain = BeaconStore.decrypt(raw, "AES_KEY_PLACEHOLDER");
                    // Each fallback key is tried only when the previous attempt returned null, so
                    // the first key that decrypts successfully wins and the later ones are never
                    // tried.
                    if (plain == null) {
                        plain = BeaconStore.decrypt(raw, AppConfig.getInstance().getAppKey());
                        if (plain == null) {
                            plain = BeaconStore.decrypt(raw, "");
                        }
                    }
                    // ISO8859-1 maps every byte to exactly one char, so any decrypted bytes
                    // convert without a malformed-input error. If every decrypt returned null,
                    // this constructor throws NullPointerException, the catch below absorbs it,
                    // and store.json keeps its previous value.
                    String text = new String(plain, "ISO8859-1");
                    store.json = new JSONObject(text);
                } catch (Exception e) {
                    // Failures are traced only when the store is not silent; in both cases the
                    // exception is swallowed and loading goes on to the id lookup.
                    if (!store.silent) {
                        e.getMessage();
                        AgcUtils.logTrace();
                    }
                } finally {
                    // The lock is null when lock() itself threw, so release is attempted only for
                    // a lock that was actually acquired, on both the normal and failure paths.
                    if (lock != null) {
                        try {
                            lock.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Runs even when there is no store, so the id lookup never depends on the config reload.
        IdFetchTask task = (IdFetchTask) this.payload;
        String id = SdkUtils2.fetchId(task.requestKey);
        AgcUtils.logTrace();
        // On success the task is told the id, a timestamp is put under the key q_i_t, and then the
        // finish callback runs. On failure the counter is checked before it is incremented, so
        // retries continue while the old value is at most 30. Starting from 0, that gives 31
        // reposts 300 ms apart, about 9.3 s in all, before polling stops without any further
        // callback.
        if (!TextUtils.isEmpty(id)) {
            task.onIdFetched(id);
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceStore.get().edit().putLong("q_i_t", currentTimeMillis);
            task.onFetchFinished();
        } else if (task.attempts.getAndIncrement() <= 30) {
            // 未取到时延迟重试
            TaskScheduler.getInstance().postDelayed(new DispatchTask(task, 25), 300L);
        }
    }

    /**
     * Sets up the shared ContextProvider from the payload's context and token, clears its
     * callback, and applies keys before settings. It then warns when network permissions are
     * missing. Any Throwable is reported with code 201 and logged, so a failed initialization
     * never escapes run.
     */
    private final void initSdk() {
        InitRequest request = (InitRequest) this.payload;
        try {
            ContextProvider provider = ContextProvider.getInstance();
            provider.init((Context) request.context);
            provider.token = (String) request.token;
            SessionInfo session = SessionInfo.getInstance();
            String token = (String) request.token;
            // A null or empty token leaves the session's existing token in place, while the
            // provider always receives the raw value.
            if (!TextUtils.isEmpty(token)) {
                session.token = token;
            }
            provider.callback = null;
            InitRequest.applyKeys(request);
            InitRequest.applySettings(request);
            Context ctx = (Context) request.context;
            // The toast appears only when the checker is enabled and at least one of the two
            // network permissions is missing; having only one of them still triggers it.
            if (PermissionChecker.enabled.get()
                    && (!SdkUtils.checkPermissionGranted(ctx, "android.permission.INTERNET")
                    || !SdkUtils.checkPermissionGranted(ctx, "android.permission.ACCESS_NETWORK_STATE"))) {
                PermissionChecker.showToast("当前无网络相关权限！");
            }
            AgcUtils.logTrace();
        } catch (Throwable e) {
            // The report is sent before the local logging, so a failure is counted even if logging
            // itself misbehaves afterwards.
            AnalyticsTracker.getInstance().report("201", "sdk init error! msg:" + e.getMessage(), e);
            e.getMessage();
            AgcUtils.logTrace();
            AgcUtils.logError(e);
        }
    }

    /**
     * Several branches return and others break, but nothing follows the switch, so both end the
     * task the same way. The return matters only in the queue branch's while loop, where it is the
     * sole exit.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // This case returns only when its thread is interrupted. It blocks on the reference
            // queue and hands each cleared reference to onRefCleared, so it needs a dedicated thread.
            case 0: {
                ConfigHolder holder = (ConfigHolder) this.payload;
                while (true) {
                    try {
                        while (true) {
                            // ReferenceQueue.remove blocks until a reference is enqueued. The cast
                            // assumes only CleanupRef instances are registered with this queue.
                            // Any exception other than an interrupt, including one thrown by
                            // onRefCleared, escapes the loop and ends the worker.
                            holder.onRefCleared((CleanupRef) ((ReferenceQueue) holder.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that InterruptedException cleared, then
                        // stops the worker.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 1:
                LogUtil.d("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) this.payload).finish();
                break;
            // Advances an automatic scroll by one animation frame, then re-posts itself with
            // postOnAnimation. It keeps doing so every frame until running is cleared, the stop
            // window has elapsed, or canScroll returns false.
            case 2: {
                CustomView target = ((ScrollController) this.payload).view;
                ScrollState state = ((ScrollController) this.payload).state;
                CustomView view = target;

                if (((ScrollController) this.payload).running) {
                    long lastTime;
                    // The first frame after a start request initializes timing. startTime and
                    // lastTime become the current animation time, endTime of -1 means no stop has
                    // been requested yet, and velocity is set to 0.5.
                    if (((ScrollController) this.payload).startPending) {
                        ((ScrollController) this.payload).startPending = false;
                        lastTime = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.endTime = -1L;
                        state.lastTime = lastTime;
                        state.velocity = 0.5F;
                    }

                    // Because && binds tighter than ||, the first frame stops when either a stop
                    // time is set and its duration has fully elapsed, or scrolling is no longer
                    // possible. For example, with endTime 1000 and duration 500, the first frame
                    // after time 1500 clears running and does not re-post.
                    if (state.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.endTime + state.duration || !((ScrollController) this.payload).canScroll()) {
                        ((ScrollController) this.payload).running = false;
                        return;
                    }

                    // Sends one synthetic ACTION_CANCEL event (action 3) at the current uptime.
                    // This makes the view abandon any in-progress touch gesture before the list
                    // scrolls under it. The event is recycled right away because obtain draws it
                    // from a shared pool.
                    if (((ScrollController) this.payload).touchPending) {
                        ((ScrollController) this.payload).touchPending = false;
                        lastTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(lastTime, lastTime, 3, 0.0F, 0.0F, 0);
                        view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // A lastTime of 0 means the timing was never initialized; without this check
                    // the first delta would cover the whole time since the clock's epoch.
                    if (state.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    } else {
                        long timeNow = AnimationUtils.currentAnimationTimeMillis();
                        float easedOutCubic = state.getInterpolation(timeNow);
                        long elapsedTime = timeNow - state.lastTime;
                        state.lastTime = timeNow;
                        // The delta is elapsed × (4f − 4f²) × scale, where f is the interpolated
                        // value. The factor is 0 at f = 0 or 1 and peaks at 1 when f = 0.5. For
                        // example, 16 ms elapsed, f = 0.5 and scale 2 give 16 × 1 × 2 = 32 pixels,
                        // and the int cast truncates toward zero.
                        int verticalDelta = (int) ((float) elapsedTime * (-4.0F * easedOutCubic * easedOutCubic + 4.0F * easedOutCubic) * state.scale);
                        ((ScrollController) this.payload).target.scrollListBy(verticalDelta);
                        WeakHashMap cache = ViewCompatCache.cache;
                        // Re-posting this same instance keeps the scroll state on the controller,
                        // so every frame reads and updates the same timing fields.
                        view.postOnAnimation((Runnable) this);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Evicts aged items from the queue until nothing is left to wait for. Each pass, under
            // the queue's monitor, counts items whose computeDelay is positive as not yet due. It
            // treats the rest as eligible and picks the eligible item with the greatest age since
            // enqueuedAt. All times are System.nanoTime values in nanoseconds.
            case 3:
                while (true) {
                    TaskQueue diff = (TaskQueue) this.payload;
                    long now = System.nanoTime();
                    long diffx;
                    TaskItem staleTask;
                    boolean evicted = false;
                    synchronized (diff) {
                        // Starting at Long.MIN_VALUE means the first eligible item is always
                        // chosen. With no eligible items, farAge stays at the minimum and the next
                        // test takes the waiting path.
                        long farAge = Long.MIN_VALUE;
                        staleTask = null;
                        int positiveDiffCount = 0;
                        int negativeDiffCount = 0;
                        Iterator itemsIterator = diff.tasks.iterator();

                        while (itemsIterator.hasNext()) {
                            TaskItem task = (TaskItem) itemsIterator.next();
                            if (diff.computeDelay(task, now) > 0) {
                                ++negativeDiffCount;
                            } else {
                                ++positiveDiffCount;
                                long age = now - task.enqueuedAt;
                                if (age > farAge) {
                                    farAge = age;
                                    staleTask = task;
                                }
                            }
                        }

                        // For example, with interval 5e9, capacity 5 and three eligible items
                        // whose oldest is 2e9 old, the worker waits 3e9 ns. With only not-yet-due
                        // items it waits a full interval. When the queue is empty it marks itself
                        // stopped and exits. An oldest age of at least the interval, or more
                        // eligible items than the capacity, evicts the oldest and loops at once.
                        if (farAge < diff.interval && positiveDiffCount <= diff.capacity) {
                            if (positiveDiffCount > 0) {
                                diffx = diff.interval - farAge;
                            } else if (negativeDiffCount > 0) {
                                diffx = diff.interval;
                            } else {
                                // The stopped flag is set while still holding the queue's monitor,
                                // in the same critical section that saw the queue empty.
                                diff.running = false;
                                diffx = -1L;
                            }
                        } else {
                            diff.tasks.remove(staleTask);
                            evicted = true;
                            diffx = 0L;
                        }
                    }

                    if (evicted) {
                        // Releasing the evicted value happens after the synchronized block, so the
                        // release work runs without holding the queue's monitor.
                        TimeUtils.release(staleTask.value);
                    }

                    if (diffx == -1L) {
                        return;
                    }

                    if (diffx > 0L) {
                        // Object.wait takes milliseconds plus a nanosecond remainder between 0 and
                        // 999999. For example, 3,000,500,000 ns splits into 3000 ms and 500,000
                        // ns.
                        long ms = diffx / 1000000L;
                        long ns = diffx - ms * 1000000L;
                        // The wait uses the same TaskQueue object that was locked above, so a
                        // notify on the queue wakes the worker early. An interrupt is swallowed
                        // and the loop simply re-evaluates.
                        synchronized (this.payload) {
                            try {
                                ((TaskQueue) this.payload).wait(ms, (int) ns);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            case 4: {
                androidx.fragment.app.i fragment = (androidx.fragment.app.i) this.payload;
                fragment.b.onDismiss(fragment.j);
                break;
            }
            case 5: {
                CustomView target = (CustomView) this.payload;
                target.pendingMenu = null;
                target.drawableStateChanged();
                break;
            }
            case 6: {
                AnimatedIndicator controller = (AnimatedIndicator) this.payload;
                ValueAnimator animator = controller.animator;
                // State 1 cancels the running animator and then falls through, with no break, into
                // the state 2 handling. Both end in state 3, animating from the current value down
                // to 0 over 500 ms; any other state does nothing. For example, a current value of
                // 0.8 animates to 0 in 500 ms.
                switch (controller.animState) {
                    case 1:
                        animator.cancel();
                    case 2:
                        controller.animState = 3;
                        float currentValue = (Float) animator.getAnimatedValue();
                        animator.setFloatValues(new float[]{currentValue, 0.0F});
                        animator.setDuration((long) 500);
                        animator.start();
                    default:
                }
            }
            break;
            case 7: {
                androidx.fragment.app.h pending = (androidx.fragment.app.h) this.payload;
                if (!pending.b.isEmpty()) {
                    pending.e();
                    break;
                } else {
                    return;
                }
            }
            case 8:
                ((androidx.fragment.app.y) this.payload).z(true);
                break;
            case 9:
                ((Notifier) this.payload).dispatch();
                break;
            // Scans the directory once, without recursion. It sums entry lengths, counts every
            // entry including subdirectories, and records each entry's last-modified time in
            // fileTimes, then publishes the totals to the atomic counters. When listFiles returns
            // null, for a missing path, a non-directory or an I/O error, all counters keep their
            // old values.
            case 10: {
                FileCounter counter = (FileCounter) this.payload;
                File[] files = ((File) counter.dir).listFiles();
                if (files != null) {
                    int totalSize = 0;
                    int fileCount = 0;
                    int length = files.length;

                    // Entries found in earlier scans are not removed from fileTimes, so it only
                    // gains or overwrites keys across runs.
                    for (int index = 0; index < length; ++index) {
                        File file = files[index];
                        long fileLength = 0L;
                        if (file != null) {
                            fileLength = file.length();
                        }

                        long fileSize = fileLength;
                        totalSize = (int) ((long) totalSize + fileSize);
                        ++fileCount;
                        ((Map) counter.fileTimes).put(file, Long.valueOf(file.lastModified()));
                    }

                    ((AtomicLong) counter.totalSize).set((long) totalSize);
                    ((AtomicInteger) counter.fileCount).set(fileCount);
                }
                break;
            }
            case 11: {
                Presenter presenter = (Presenter) this.payload;
                presenter.refresh();
                break;
            }
            case 12: {
                // 执行待处理的移除、移动、变更和添加动画
                RecyclerView rv = (RecyclerView) this.payload;

                if (rv.H != null) {
                    DefaultAnimator base = (DefaultAnimator) rv.H;
                    long statusFlags = base.removeDuration;
                    ArrayList removals = base.pendingRemovals;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList list = base.pendingMoves;
                    boolean listEmpty = list.isEmpty();
                    ArrayList adds = base.pendingChanges;
                    boolean addsEmpty = adds.isEmpty();
                    ArrayList pendingAdditions = base.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();

                    // Removals start at once. Moves and changes start immediately when there are
                    // no removals, otherwise after the remove duration. Additions wait for the
                    // remove delay plus the longer of the move and change durations, counting only
                    // the kinds that are pending. For example, with remove 120, move 250 and
                    // change 250 all pending, moves and changes post at 120 ms and additions at
                    // 370 ms.
                    if (!removalsEmpty || !listEmpty || !additionsEmpty || !addsEmpty) {
                        int i = 0;

                        // Each removal fades to alpha 0 over the remove duration. The holder is
                        // added to removeAnimations before the animation starts, so it is tracked
                        // for the whole time it runs, and the listener receives the animator and
                        // view for the end handling.
                        for (int max = removals.size(); i < max; ++i) {
                            ViewHolderInfo holder = (ViewHolderInfo) removals.get(i);
                            View itemView = holder.itemView;
                            ViewPropertyAnimator animator = itemView.animate();
                            ArrayList removeAnimations = base.removeAnimations;
                            removeAnimations.add(holder);
                            animator.setDuration(statusFlags).alpha(0.0F)
                                    .setListener(new RemoveAnimationListener(base, holder, animator, itemView))
                                    .start();
                        }

                        removals.clear();
                        if (!listEmpty) {
                            // The pending moves are copied into a new batch list that is
                            // registered in movesList before the pending list is cleared. The
                            // posted runnable therefore works on its own snapshot, while moves
                            // queued later start a new batch. The third DispatchRunnable argument,
                            // 0, 1 or 2, is used for moves, changes and additions respectively.
                            ArrayList moves = new ArrayList();
                            moves.addAll(list);
                            base.movesList.add(moves);
                            list.clear();
                            DispatchRunnable runnableMoves = new DispatchRunnable(base, moves, 0);
                            if (!removalsEmpty) {
                                // The delayed start is posted on the first item's view of the
                                // batch, which is non-empty because this branch runs only when
                                // moves were pending.
                                View view = ((MoveInfo) moves.get(0)).holder.itemView;
                                WeakHashMap cache = ViewCompatCache.cache;
                                view.postOnAnimationDelayed(runnableMoves, statusFlags);
                            } else {
                                runnableMoves.run();
                            }
                        }

                        if (!addsEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(adds);
                            base.changesList.add(changes);
                            adds.clear();
                            DispatchRunnable runnableChanges = new DispatchRunnable(base, changes, 1);
                            if (!removalsEmpty) {
                                View view = ((ChangeInfo) changes.get(0)).holder.itemView;
                                WeakHashMap cache = ViewCompatCache.cache;
                                view.postOnAnimationDelayed(runnableChanges, statusFlags);
                            } else {
                                runnableChanges.run();
                            }
                        }

                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            base.additionsList.add(additions);
                            pendingAdditions.clear();
                            DispatchRunnable runnableAdditions = new DispatchRunnable(base, additions, 2);
                            // Additions run immediately only when no removals, moves or changes
                            // were pending in this pass; otherwise they are posted after the
                            // combined delay computed below.
                            if (removalsEmpty && listEmpty && addsEmpty) {
                                runnableAdditions.run();
                            } else {
                                long removeDelay = 0L;
                                if (!removalsEmpty) {
                                    removeDelay = statusFlags;
                                }

                                long moveDelay = 0L;
                                if (!listEmpty) {
                                    moveDelay = base.moveDuration;
                                }

                                moveDelay = Math.max(moveDelay, !addsEmpty ? base.changeDuration : 0L);
                                removeDelay += moveDelay;
                                View firstView = ((ViewHolderInfo) additions.get(0)).itemView;
                                WeakHashMap cache = ViewCompatCache.cache;
                                firstView.postOnAnimationDelayed(runnableAdditions, removeDelay);
                            }
                        }
                    }
                }

                rv.C0 = false;
                break;
            }
            case 13: {
                Request request = (Request) this.payload;
                request.handler.process(request);
                break;
            }
            case 14:
                ((StaggeredGridLayoutManager) this.payload).v0();
                break;
            case 15: {
                // Each level is null-checked, so a helper with no window, no decor view or an
                // empty decor leaves everything unchanged. Only the first child's padding is reset
                // to zero on all four sides, and the cast assumes the decor view is a ViewGroup.
                Window window = ((DialogHelper) this.payload).getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        View child = ((ViewGroup) decorView).getChildAt(0);
                        if (child != null) {
                            child.setPadding(0, 0, 0, 0);
                        }
                    }
                }
                break;
            }
            // Reports progress for every registered player. Position, duration and buffered amount
            // are each divided by 1000 and truncated, so 65,900 becomes 65. The play offsets are
            // stored as one string "start;end" when exactly two values are returned. The finally
            // block re-posts the manager's update task after 1000 ms, so reporting repeats every
            // second even after a failure.
            case 16: {
                HashMap players;
                // The lock covers only reading the map field; the entries are iterated after it is
                // released.
                synchronized (PlayerListenerManager.lock) {
                    players = (HashMap) ((PlayerListenerManager) this.payload).players;
                }

                try {
                    for (Map.Entry entry : (Set<Map.Entry>) players.entrySet()) {
                        int taskId = (Integer) entry.getKey();
                        PlayerInfo player = (PlayerInfo) entry.getValue();
                        int position = (int) (player.getCurrentPosition() / 1000L);
                        int duration = (int) (player.getDuration() / 1000L);
                        int buffered = (int) (player.getBufferedDuration() / 1000L);
                        long[] offsets = player.getPlayOffsets();
                        if (offsets != null && offsets.length == 2) {
                            long offsetStart = offsets[0];
                            long offsetEnd = offsets[1];
                            TaskManager.instance.updateTaskInfo(taskId, "taskinfo_play_offset", offsetStart + ";" + offsetEnd);
                        }

                        TaskManager.instance.updatePlayerPlayMsg(taskId, position, duration, buffered);
                    }
                } catch (Throwable e) {
                    // Any Throwable ends this round, skipping the remaining players, and is logged
                    // with its toString text; the reschedule in finally still happens.
                    SdkUtils3.logError("TPListenerManager", "updatePlayerInfo failed, error:" + e.toString());
                } finally {
                    PlayerListenerManager manager = (PlayerListenerManager) this.payload;
                    ((Handler) manager.handler).postDelayed((DispatchTask) manager.updateTask, 1000L);
                }
                break;
            }
            case 17:
                ((Toolbar) this.payload).t();
                break;
            case 18: {
                // Rebuilds the panel menu from scratch. Dispatching on the builder is suspended
                // while the menu is cleared and refilled, and the finally block resumes it even if
                // a callback throws. The builder is used only when the menu really is a
                // MenuBuilder; for any other Menu, the clear and refill happen without suspension.
                PanelHelper helper = (PanelHelper) this.payload;
                MenuCallbackWrapper wrapper = helper.callbackWrapper;
                Menu menu = helper.ensureMenu();
                MenuBuilder builder;
                if (menu instanceof MenuBuilder) {
                    builder = (MenuBuilder) menu;
                } else {
                    builder = null;
                }

                if (builder != null) {
                    builder.stopDispatching();
                }

                try {
                    menu.clear();
                    // Because of short-circuit evaluation, onPreparePanel is called only when
                    // onCreatePanelMenu returned true. The filled menu is kept only if both return
                    // true; otherwise it is cleared again and left empty.
                    if (wrapper.callback.onCreatePanelMenu(0, menu) && wrapper.onPreparePanel(0, (View) null, menu)) {
                        // 成功创建菜单
                    } else {
                        menu.clear();
                    }
                } finally {
                    if (builder != null) {
                        builder.startDispatching();
                    }

                }
                break;
            }
            case 19:
                ((TaskHost) this.payload).dispatch(0);
                break;
            case 20:
                try {
                    // 尝试关闭对话框
                    ((Dialog) this.payload).dismiss();
                } catch (Exception e) {
                    LogUtil.e("openSDK_LOG.DialogUtils", "dismiss dialog exception", e);  // 异常处理
                }
                break;
            case 21: {
                // Releases cached region decoders. The regions list is emptied first, then each
                // non-null decoder is recycled before the map is cleared. Either collection being
                // null simply skips its step.
                BitmapCache bc = (BitmapCache) this.payload;
                List regions = bc.regions;
                if (regions != null) {
                    regions.clear();
                }
                Map decoders = bc.decoders;
                if (decoders != null) {
                    for (BitmapRegionDecoder decoder : (Collection<BitmapRegionDecoder>) decoders.values()) {
                        if (decoder != null) {
                            decoder.recycle(); // 回收 decoder
                        }
                    }
                    bc.decoders.clear(); // 清空 decoders
                }
                break;
            }
            case 22: {
                // 尝试获取DRM功能能力
                int[] drmCapabilities = new int[0];
                try {
                    if (!TPDrm.a) {
                        throw new DrmException("Failed to load native library.");
                    }
                    int[] nativeCapabilities;
                    try {
                        // Any Throwable from the native call, including a link error, becomes a
                        // DrmException. That exception is caught below, so the capability array
                        // falls back to empty instead of failing the task.
                        nativeCapabilities = TPDrm.native_getDRMCapabilities();
                    } catch (Throwable e) {
                        throw new DrmException("Failed to call native func.");
                    }
                    if (nativeCapabilities == null) {
                        drmCapabilities = new int[0];  // 如果返回为空，使用空数组
                    } else {
                        drmCapabilities = nativeCapabilities;
                    }
                } catch (DrmException e) {
                    // 获取失败时保留空数组
                }

                // 记录DRM能力信息
                Logger3.info("TPDrmCapability", "TPThumbPlayerCapabilityHelper, DRM capability:" + Arrays.toString(drmCapabilities));

                // An empty capability list writes nothing, so both the stored preference and the
                // in-memory cache keep whatever they held before.
                if (drmCapabilities.length != 0) {
                    HashSet<String> capabilitySet = new HashSet<>();

                    // 遍历获取的能力值并添加到集合中
                    for (int nativeValue : drmCapabilities) {
                        // Native values without a mapping are replaced by the tpDefValue from the
                        // TpDefault annotation on CapabilityKey. Results are stored as decimal
                        // strings in a set, so two native values mapping to the same value leave a
                        // single entry.
                        Map keyMap = KeyMapUtil.getMap(CapabilityKey.class, false);
                        int tpValue;

                        if (!keyMap.containsKey(nativeValue)) {
                            Logger3.info("TPNativeKeyMapUtil", "toTPValue, nativeValue=" + nativeValue + "return default value, clazz" + CapabilityKey.class);
                            tpValue = (int) CapabilityKey.class.getAnnotation(TpDefault.class).tpDefValue();
                        } else {
                            tpValue = ((Number) keyMap.get(nativeValue)).intValue();
                        }

                        capabilitySet.add(String.valueOf(tpValue));
                    }

                    // 保存DRM能力到SharedPreferences
                    SharedPreferences.Editor editor = ((SharedPreferences) this.payload).edit();
                    editor.putStringSet("DRM_CAPABILITY_LIST", new HashSet<>(capabilitySet));
                    editor.apply();

                    // The cache holds the collected set, of which the editor received a copy,
                    // with excluded entries then removed from it.
                    synchronized (DrmCapabilityCache.class) {
                        // 更新缓存中的DRM能力信息
                        DrmCapabilityCache.supported = capabilitySet;
                        capabilitySet.removeAll(DrmCapabilityCache.excluded);
                    }
                }
                break;
            }
            // Performs the same non-recursive directory scan as case 10. It sums lengths, counts
            // entries, records last-modified times and publishes totals, and leaves every counter
            // untouched when listFiles returns null.
            case 23: {
                FileCounter counter = (FileCounter) this.payload;
                File[] files = ((File) counter.dir).listFiles();
                if (files != null) {
                    int length = files.length;
                    int totalSize = 0;
                    int fileCount = 0;

                    for (int index = 0; index < length; ++index) {
                        File file = files[index];
                        long fileLength = 0L;
                        if (file != null) {
                            fileLength = file.length();
                        }

                        long fileSize = fileLength;
                        totalSize = (int) ((long) totalSize + fileSize);
                        ++fileCount;
                        ((Map) counter.fileTimes).put(file, file.lastModified());
                    }

                    ((AtomicLong) counter.totalSize).set((long) totalSize);
                    ((AtomicInteger) counter.fileCount).set(fileCount);
                }
                break;
            }
            case 24: {
                // 获取上下文的持有者
                ContextHolder holder = ((WebViewHolder) this.payload).contextHolder;
                // 获取 WebView 对象
                WebView webView = holder.webView;
                // 如果 WebView 存在，则加载 URL
                if (webView != null) {
                    webView.loadUrl(holder.url);
                }
                break;
            }
            case 25:
                loadCachedConfig();
                return;
            case 26: {
                // Reads a config value into the request's token and sets enabled only when that
                // value is non-empty. An empty value leaves enabled as it was. The callback, when
                // present, receives the enabled flag, the normalized package name and the token.
                InitRequest request = (InitRequest) this.payload;
                String token;
                try {
                    // 读取配置值并保存到请求中
                    token = BeaconConfig.get((Context) request.context).value;
                    request.token = token;
                    if (!TextUtils.isEmpty(token)) {
                        request.enabled = true;
                    }

                    DeviceIdHelper callback = (DeviceIdHelper) request.callback;
                    if (callback != null) {
                        // 调用 onResult 方法并传递结果
                        callback.onResult(request.enabled, InitRequest.normalize(SdkUtils3.getPackageNameOf((Context) request.context)), (String) request.token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure, enabled is cleared only if no token was obtained. A token set
                    // earlier keeps the request enabled, and the callback is still notified with
                    // the current values.
                    if (TextUtils.isEmpty((String) request.token)) {
                        request.enabled = false;
                    }

                    DeviceIdHelper callback = (DeviceIdHelper) request.callback;
                    if (callback != null) {
                        // 调用 onResult 方法并传递结果
                        callback.onResult(request.enabled, InitRequest.normalize(SdkUtils3.getPackageNameOf((Context) request.context)), (String) request.token);
                    }
                    break;
                }
                break;
            }

            case 27: {
                // 延时后回调 AUID 与 OUID
                DeviceIdHelper helper = (DeviceIdHelper) this.payload;
                try {
                    Thread.sleep(1000L); // 延时1秒

                    DeviceIdHelper callback = (DeviceIdHelper) helper.extra;
                    if (callback != null) {
                        boolean enabled = SdkUtils2.enabledFlag;
                        if (!enabled) {
                            throw new RuntimeException("SDK Need Init First!");
                        }

                        boolean initialized = SdkUtils2.initializedFlag;
                        Context context = (Context) helper.state;

                        if (!enabled) {
                            throw new RuntimeException("SDK Need Init First!");
                        }

                        HeytapHelper reader = HeytapHelper.instance;
                        // The application context is preferred, falling back to the given context
                        // when it or its application context is null; the same choice is repeated
                        // for the OUID read.
                        String auid = reader.readId(context != null && context.getApplicationContext() != null
                                ? context.getApplicationContext() : context, "AUID");
                        Context ouidContext = (Context) helper.state;

                        if (!SdkUtils2.enabledFlag) {
                            throw new RuntimeException("SDK Need Init First!");
                        }

                        callback.onResult(initialized, auid,
                                reader.readId(ouidContext != null && ouidContext.getApplicationContext() != null
                                        ? ouidContext.getApplicationContext() : ouidContext, "OUID"));
                    }
                } catch (Exception e) {
                    DeviceIdHelper callback = (DeviceIdHelper) helper.extra;
                    if (callback != null) {
                        callback.onResult(false, null, null);
                    }
                    e.printStackTrace();
                    break;
                }
                break;
            }
            case 28:
                initSdk();
                return;
            default: {
                LogUtil.i("AsynLoadImg", "saveFileRunnable:");
                ImageSaveTask saveFileRunnable = (ImageSaveTask) this.payload;

                // 生成文件名
                String fileName = StringUtil.concat("share_qq_", JsonUtil.hash((String) saveFileRunnable.url), ".jpg");
                StringBuilder builder = new StringBuilder();
                String localPath = PathUtil.resolve(ImageSaveTask.directory, fileName, builder);
                File file = new File(localPath);

                // One message is obtained before branching and sent at the end. An arg1 of 0 with
                // obj set to the local path means success, and an arg1 of 1 with obj unset means
                // failure.
                Message message = ((MessageHandler) saveFileRunnable.handler).obtainMessage();

                // A cached file skips the download entirely, and the log records only the time
                // elapsed since the task's start.
                if (file.exists()) {
                    message.arg1 = 0;
                    message.obj = localPath;
                    LogUtil.i("AsynLoadImg", "file exists: time:" + (System.currentTimeMillis() - saveFileRunnable.startTime));
                } else {
                    String imageUrl = (String) saveFileRunnable.url;
                    LogUtil.i("AsynLoadImg", "getbitmap:" + imageUrl);
                    Bitmap bmp = null;

                    // The input stream is closed and the connection disconnected in nested finally
                    // blocks. An OutOfMemoryError or IOException leaves bmp null, and so does a
                    // response that BitmapFactory cannot decode, since decodeStream then returns
                    // null.
                    try {
                        // 下载图片
                        URL url = new URL(imageUrl);
                        HttpURLConnection con = (HttpURLConnection) url.openConnection();
                        try {
                            con.setDoInput(true);
                            con.connect();
                            InputStream is = con.getInputStream();
                            try {
                                bmp = BitmapFactory.decodeStream(is);
                            } finally {
                                is.close();
                            }
                            LogUtil.i("AsynLoadImg", "image download finished." + imageUrl);
                        } finally {
                            con.disconnect();
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        LogUtil.i("AsynLoadImg", "getbitmap bmp fail---");
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.i("AsynLoadImg", "getbitmap bmp fail---");
                    }

                    if (bmp != null) {
                        String path = ImageSaveTask.directory;
                        BufferedOutputStream bos = null;
                        boolean saved = false;

                        try {
                            // 确保目录存在
                            File destDir = new File(path);
                            if (!destDir.exists()) {
                                // mkdir creates only the last directory level, so if a parent is
                                // missing, opening the output stream fails and the IOException is
                                // reported as a save failure.
                                destDir.mkdir();
                            }

                            // 保存文件
                            String filePath = path + fileName;
                            LogUtil.i("AsynLoadImg", "saveFile:" + fileName);
                            File desFile = new File(filePath);
                            BufferedOutputStream newbos = new BufferedOutputStream(new FileOutputStream(desFile));
                            bos = newbos;
                            // The bitmap is written as JPEG at quality 80. saved becomes true only
                            // after compress and flush both complete, and the finally block closes
                            // the stream on every path.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 80, (OutputStream) newbos);
                            newbos.flush();
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.e("AsynLoadImg", "saveFile bmp fail---", e);
                        } finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Success reports localPath, the path resolved earlier, not the filePath
                        // the bytes were written to.
                        if (saved) {
                            message.arg1 = 0;
                            message.obj = localPath;
                        } else {
                            message.arg1 = 1;
                        }
                    } else {
                        LogUtil.i("AsynLoadImg", "saveFileRunnable:get bmp fail---");
                        message.arg1 = 1;
                    }

                    LogUtil.i("AsynLoadImg", "file not exists: download time:" + (System.currentTimeMillis() - saveFileRunnable.startTime));
                }

                ((MessageHandler) saveFileRunnable.handler).sendMessage(message);
                return;
            }
        }
    }
}

/*
 * Packs many small, unrelated jobs into one Runnable: the int kind fixed at construction selects a
 * branch of run(), and target and payload hold the objects that branch casts and works on. The
 * branches cover menu popups, activity recreation, an auth dialog launch, text-field listener
 * removal, first-frame tracking, executor wrapping, push command routing, image compression,
 * report queuing, a video stall watchdog, file-locked execution and storing a session id with its
 * expiry. A caller must pair a kind with the argument types its branch casts to, or run() fails
 * with ClassCastException. Kinds 12 and 16 hand this same object back for a later run, and kind 12
 * replaces payload as it goes.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.tencent.open.web.security.JniInterface;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code payload}
 * are the objects that work is done on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 28 have their own case, and any other value runs
     * the session-id branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Not final because kind 12 replaces it with the next queued task while draining.
     */
    public Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the kind 16 settle task, with the behavior as target and the settling view as
     * payload.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 16;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Argument order is reversed from the three-argument constructor: the first object becomes
     * payload and the second becomes target.
     */
    public TaskRunnable(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        // Shared by two branches: kind 12 counts drained tasks with it, and kind 18 holds the
        // parsed notification-switch value, which stays 0 when parsing fails.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Opens a pending overflow popup: it first tells the menu callback about the mode
                // change, then shows or records the popup only while the menu view is attached to
                // a window.
                OverflowPopup popup = (OverflowPopup) this.payload;
                MenuPresenter presenter = (MenuPresenter) this.target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = (View) presenter.menuView;
                // A null window token means the view is not attached; in that case the popup is
                // neither shown nor recorded.
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is already showing is just recorded; a hidden one is shown, and
                    // recorded, only when it has an anchor view.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                // Cleared on every path through this branch, so no open request is left marked as
                // pending.
                presenter.pendingOpenRunnable = null;
                return;
            // Stores target as the recreating token on the recreation callbacks object.
            case 1:
                ((RecreationCallbacks) this.payload).recreatingToken = this.target;
                return;
            // Detaches the recreation callbacks held in target from the application's lifecycle
            // events.
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            case 3:
                // Reflectively stops the activity in target on the receiver in payload, passing
                // false, and prefers the method variant that also takes a reason string when it
                // was found.
                Object target = this.target;
                Object receiver = this.payload;
                try {
                    Method method = ActivityRecreatorCompat.performStopWithReason;
                    if (method != null) {
                        method.invoke(receiver, target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreatorCompat.performStop.invoke(receiver, target, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // A plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other RuntimeException is dropped silently, and other
                    // throwables are only logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 4:
                // Starts the login UI: when the native flag JniInterface.a is set it shows a web
                // auth dialog for launch.url, otherwise it logs a warning and shows a download
                // dialog built from api.buildUrl().
                AuthLaunch launch = (AuthLaunch) this.target;
                UiListener uiListener = (UiListener) launch.listener;
                OpenApi api = (LoginApi) launch.agent;
                Activity activity = (Activity) this.payload;
                if (JniInterface.a) {
                    String url = (String) launch.url;
                    String scope = LoginApi.scope;
                    AuthToken token = (AuthToken) api.token;
                    AuthWebDialog authDialog = new AuthWebDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    // The dialog state is reset before use: not loaded, a zero load start time and
                    // a 30000 ms page timeout.
                    authDialog.pageLoaded = false;
                    authDialog.loadStartMs = 0L;
                    authDialog.timeoutMs = 30000L;
                    authDialog.hostActivity = activity;
                    authDialog.url = url;
                    Object appId = token.appId;
                    authDialog.listener = new AuthDialogListener(authDialog, url, uiListener);
                    Looper mainLooper = activity.getMainLooper();
                    AuthDialogListener dialogListener = authDialog.listener;
                    // The handler runs on the activity's main looper and forwards to the listener
                    // created just above, so that listener has to exist first.
                    authDialog.handler = new AuthDialogHandler(authDialog, dialogListener, mainLooper, 1);
                    authDialog.action = "action_login";
                    authDialog.jsBridge = new JsBridge();
                    authDialog.getWindow().setSoftInputMode(32);
                    // A finishing activity gets no dialog; the branch then ends without calling
                    // the listener.
                    if (!activity.isFinishing()) {
                        authDialog.show();
                        return;
                    }
                    return;
                }
                // Fallback path: the same scope and token are used, but the dialog offers a
                // download instead of the web login page.
                OpenLog.warn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                Object dialogLock = DownloadQqDialog.lock;
                String loginScope = LoginApi.scope;
                String downloadUrl = api.buildUrl();
                AuthToken installToken = (AuthToken) api.token;
                Dialog dialog = new DownloadQqDialog(activity, downloadUrl, uiListener, installToken);
                if (!activity.isFinishing()) {
                    dialog.show();
                    return;
                }
                return;
            case 5:
                // Hands the loaded typeface to the request's callback; when no callback is set,
                // the typeface is simply not delivered.
                FontLoadRequest fontRequest = (FontLoadRequest) this.payload;
                Typeface typeface = (Typeface) this.target;
                FontCallback fontCallback = (FontCallback) fontRequest.callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                return;
            // Detaches the password-toggle delegate's text watcher from the edit text in payload.
            case 6:
                ((EditText) this.payload).removeTextChangedListener(((PasswordToggleDelegate) ((DelegateHolder) this.target).delegate).textWatcher);
                return;
            case 7:
                // Reads whether the dropdown is showing and passes it to the delegate, which
                // updates the icon before the flag is stored.
                boolean isPopupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                PopupStateTask popupTask = (PopupStateTask) this.target;
                ((DropdownMenuDelegate) popupTask.delegate).updateIconState(isPopupShowing);
                ((DropdownMenuDelegate) popupTask.delegate).popupShowing = isPopupShowing;
                return;
            // Detaches the dropdown delegate's text watcher from the text view in payload.
            case 8:
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(((DropdownMenuDelegate) ((DelegateHolder) this.target).delegate).textWatcher);
                return;
            case 9:
                // Marks the first frame as drawn. It requires the main thread, sets the tracker
                // flag and the listener's drawn state, removes the draw listener in payload from
                // target's view and clears its queued callbacks.
                StartupTracker tracker = StartupTracker.getInstance();
                tracker.getClass();
                ThreadUtil.assertMainThread();
                tracker.firstFrameDrawn.set(true);
                ((FirstDrawListener) this.target).state.drawn = true;
                View forceSkipTopOfTreeView = ((FirstDrawListener) this.target).view;
                FirstDrawListener targetGlobalLayoutListener = (FirstDrawListener) this.payload;
                // The observer is taken from the same view the listener was registered on, so no
                // further draw callbacks reach this listener.
                ViewTreeObserver viewTreeObserver = forceSkipTopOfTreeView.getViewTreeObserver();
                viewTreeObserver.removeOnDrawListener(targetGlobalLayoutListener);
                ((FirstDrawListener) this.target).state.callbacks.clear();
                return;
            case 10:
                // Runs the wrapped task on the current thread; when preventNetwork is set,
                // StrictMode first makes any network access on this thread kill it through
                // penaltyDeath.
                WorkerThreadFactory factory = (WorkerThreadFactory) this.target;
                boolean preventNetwork = factory.preventNetwork;
                if (preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    factory.throwableHandler.getClass();
                    // A throwable from the task is logged only if the tag is loggable at level 6,
                    // which is Log.ERROR, and it is never rethrown to the thread.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            // Dispatches the pending update in target through the event dispatcher in payload.
            case 11:
                ((EventDispatcher) this.payload).dispatch((PendingUpdate) this.target);
                return;
            case 12:
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.target;
                BaseDispatcher dispatcher = limitedDispatcher.dispatcher;
                // Runs queued tasks in place; after 16 of them hands the rest back to the dispatcher if it wants to dispatch.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A failing task goes to the exception handler, and draining continues
                        // with the next task.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, th);
                    }
                    Runnable run = limitedDispatcher.obtainTaskOrNull();
                    if (run != null) {
                        // payload now holds the next task, so if this runnable is redispatched it
                        // resumes from that unrun task.
                        this.payload = run;
                        i++;
                        // Trace: the first payload runs, and each fetched task bumps i; when the
                        // 16th fetch arrives, 16 tasks have run. If the dispatcher then asks to
                        // dispatch, the loop breaks with that 16th fetched task left in payload.
                        if (i >= 16 && dispatcher.isDispatchNeeded(limitedDispatcher)) {
                            break;
                        }
                    } else {
                        // Returns once obtainTaskOrNull finds nothing queued.
                        return;
                    }
                }
                // Re-submits this same runnable to the underlying dispatcher; the next run starts
                // with the task left in payload.
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            // Detaches the clear-text delegate's text watcher from the edit text in payload.
            case 13:
                ((EditText) this.payload).removeTextChangedListener(((ClearTextDelegate) ((DelegateHolder) this.target).delegate).textWatcher);
                return;
            // Feeds target to the consumer in payload.
            case 14:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            // Same dispatch as kind 11, but with the dispatcher in target and the action in
            // payload.
            case 15:
                ((EventDispatcher) this.target).dispatch((PendingAction) this.payload);
                return;
            case 16:
                // While the drag helper is still settling, reposts itself on the view for the next
                // animation frame; once settling ends, or when there is no helper, it stops.
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                DragHelper dragHelper = swipeDismissBehavior.a;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View settlingView = (View) this.payload;
                    WeakHashMap viewTags = ViewHelper.tags;
                    settlingView.postOnAnimation(this);
                    return;
                }
                return;
            case 17:
                // Runs the callable in target and records one outcome on the sink: its result, a
                // cancellation, or the exception. Throwables that are not Exceptions are not
                // caught here.
                ResultSink sink = (ResultSink) this.payload;
                try {
                    sink.setResult(((Callable) this.target).call());
                    return;
                } catch (CancellationException ignored) {
                    sink.setCancelled();
                    return;
                } catch (Exception e) {
                    sink.setException(e);
                    return;
                }
            case 18:
                // Routes a push command message to the registered push callbacks by its command
                // code; a null message, push service or main callback is only logged.
                CommandProcessor processor = (CommandProcessor) this.target;
                CommandMessage message = (CommandMessage) this.payload;
                PushService pushService = PushServiceHolder.instance;
                processor.getClass();
                if (message == null) {
                    PushLog.error("message is null , please check param of parseCommandMessage(2)");
                    return;
                }
                if (pushService == null) {
                    PushLog.error("pushService is null , please check param of parseCommandMessage(2)");
                    return;
                }
                ICallBackResultService pushCallback = pushService.pushCallback;
                if (pushCallback == null) {
                    PushLog.error("pushService.getPushCallback() is null , please check param of parseCommandMessage(2)");
                    return;
                }
                int command = message.command;
                // Code to callback: 12287 goes to onError, 12298 to onSetPushTime, 12306 to
                // onGetPushStatus, 12309 to onGetNotificationStatus, 12289 to onRegister and 12290
                // to onUnRegister. For the two status codes, the value is parsed from content.
                if (command == 12287) {
                    pushCallback.onError(message.responseCode, message.content, message.packageName, message.miniPackageName);
                    return;
                }
                if (command == 12298) {
                    pushCallback.onSetPushTime(message.responseCode, message.content);
                    return;
                }
                if (command == 12306) {
                    pushCallback.onGetPushStatus(message.responseCode, ParseUtil.parseInt(message.content));
                    return;
                }
                if (command == 12309) {
                    pushCallback.onGetNotificationStatus(message.responseCode, ParseUtil.parseInt(message.content));
                    return;
                }
                if (command == 12289) {
                    int responseCode = message.responseCode;
                    // Only response code 0 stores content as the registration id, but onRegister
                    // is called in either case.
                    if (responseCode == 0) {
                        pushService.registerId = message.content;
                    }
                    pushCallback.onRegister(responseCode, message.content, message.packageName, message.miniPackageName);
                    return;
                }
                if (command == 12290) {
                    pushCallback.onUnRegister(message.responseCode, message.packageName, message.miniPackageName);
                    return;
                }
                if (command == 12318) {
                    // Content that does not parse as an integer leaves i at 0, so the optional
                    // get-switch callback then receives 0.
                    try {
                        i = Integer.parseInt(message.content);
                    } catch (Exception ignored) {
                    }
                    IGetAppNotificationCallBackService getCallback = pushService.getNotificationCallback;
                    if (getCallback != null) {
                        getCallback.onGetAppNotificationSwitch(message.responseCode, i);
                        return;
                    }
                    return;
                }
                // Codes 12317 and 12316 both report only the response code, to an optional
                // set-switch callback.
                if (command == 12317 || command == 12316) {
                    ISetAppNotificationCallBackService setCallback = pushService.setNotificationCallback;
                    if (setCallback != null) {
                        setCallback.onSetAppNotificationSwitch(message.responseCode);
                        return;
                    }
                    return;
                }
                // Any other command code is ignored.
                return;
            case 19:
                // Compresses the image at payload when it is out of bounds and reports to the
                // handler. On success, message 101 carries a two-element list of the image path
                // and an app-specific copy path, either of which may be null.
                String imagePath = (String) this.payload;
                CompressResultHandler handler = (CompressResultHandler) this.target;
                try {
                    Bitmap bitmap = ImageCompressor.decode(imagePath);
                    if (bitmap != null) {
                        Context context = ThreadContextUtils.appContext;
                        // Uses the first external files dir for "Images"; an exception or an empty
                        // array leaves externalDir null, and the cache dir is used instead.
                        File externalDir = null;
                        if (context != null) {
                            File[] externalFilesDirs;
                            try {
                                externalFilesDirs = context.getExternalFilesDirs("Images");
                            } catch (Throwable th) {
                                OpenLog.logException("openSDK_LOG.Util", "getExternalFilesDirs exception", th);
                                externalFilesDirs = null;
                            }
                            if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                                externalDir = externalFilesDirs[0];
                            }
                        }
                        // Set only when falling back to the cache dir; then no copy into the app dir is made.
                        String cachePath = null;
                        String dirPath;
                        if (externalDir != null) {
                            String path = externalDir.getAbsolutePath();
                            String separator = File.separator;
                            dirPath = path + separator + ShareConfig.imageDir + separator;
                        } else {
                            Context cacheContext = ThreadContextUtils.appContext;
                            File cacheDir = cacheContext != null ? cacheContext.getCacheDir() : null;
                            // With no cache dir either, an error message with arg1 102 is sent,
                            // and the branch returns before the general failure message below.
                            if (cacheDir == null) {
                                OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                                Message errorMessage = handler.obtainMessage();
                                errorMessage.arg1 = 102;
                                handler.sendMessage(errorMessage);
                                return;
                            }
                            cachePath = cacheDir.getAbsolutePath();
                            String separator = File.separator;
                            dirPath = cachePath + separator + ShareConfig.imageDir + separator;
                            OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + dirPath);
                        }
                        // The temp name comes from hashPath of the original source path, taken
                        // before imagePath may be replaced by the compressed file.
                        String fileName = "share2qq_temp" + SdkUtil.hashPath(imagePath) + ".jpg";
                        // An image within bounds keeps its original path; an out-of-bound image is
                        // compressed into dirPath, and an empty result also keeps the original
                        // path.
                        if (!ImageCompressor.isOutOfBound(imagePath)) {
                            OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
                        } else {
                            OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");
                            String compressedPath = ImageCompressor.compressToFile(bitmap, dirPath, fileName);
                            if (!TextUtils.isEmpty(compressedPath)) {
                                imagePath = compressedPath;
                            }
                        }
                        boolean appSpecific = SdkUtil.isAppSpecificDir(imagePath);
                        OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + appSpecific);
                        ArrayList result = new ArrayList(2);
                        String copyPath = null;
                        // The copy path is the image path itself when it is already app-specific.
                        // Otherwise, and only outside the cache fallback, the image is copied to
                        // dirPath plus fileName, and the path stays null if the copy fails.
                        if (appSpecific) {
                            copyPath = imagePath;
                        } else if (TextUtils.isEmpty(cachePath)) {
                            String targetPath = dirPath + fileName;
                            boolean copied = SdkUtil.copyFile(imagePath, targetPath);
                            OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() sd permission not denied. copy to app sepcific:" + targetPath + ",isSuccess=" + copied);
                            if (copied) {
                                copyPath = targetPath;
                            }
                        }
                        result.add(imagePath);
                        result.add(copyPath);
                        // The list always holds two entries here, so success needs at least one of
                        // the two paths to be non-null.
                        if (result.size() >= 2 && (result.get(0) != null || result.get(1) != null)) {
                            OpenLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return success ! destFilePath=[" + ((String) result.get(0)) + "," + ((String) result.get(1)) + "]");
                            Message successMessage = handler.obtainMessage(101);
                            successMessage.obj = result;
                            handler.sendMessage(successMessage);
                            return;
                        }
                    }
                } catch (Exception e) {
                    OpenLog.logException("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
                }
                // A null bitmap, a list with no usable path, or any caught Exception ends here
                // with message 102 and arg1 3.
                OpenLog.error("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
                Message failMessage = handler.obtainMessage(102);
                failMessage.arg1 = 3;
                handler.sendMessage(failMessage);
                return;
            case 20:
                // Handles a page timeout: only when the timed-out URL still equals the dialog's
                // retry URL does it report error 9002 with that URL and dismiss the dialog; a
                // timeout for any other URL does nothing.
                String timeoutUrl = (String) this.payload;
                AuthWebDialog timedOutDialog = (AuthWebDialog) this.target;
                OpenLog.debug("openSDK_LOG.AuthDialog", "-->timeoutUrl: " + timeoutUrl + " | mRetryUrl: " + timedOutDialog.retryUrl);
                if (timeoutUrl.equals(timedOutDialog.retryUrl)) {
                    AuthDialogListener listener = timedOutDialog.listener;
                    String retryUrl = timedOutDialog.retryUrl;
                    AuthError error = new AuthError(9002, "请求页面超时，请稍后重试！", retryUrl);
                    listener.onError(error);
                    timedOutDialog.dismiss();
                    return;
                }
                return;
            // Hands the work item in payload to the processor in target.
            case 21:
                ((ItemProcessor) this.target).process((WorkItem) this.payload);
                return;
            case 22:
                // Always queues the report first; it is flushed at once only when the network is
                // available, and a flush exception is logged, not rethrown. Otherwise the report
                // stays queued and a debug line is written.
                AttaReportQueue reportQueue = (AttaReportQueue) this.target;
                reportQueue.pendingReports.add((AttaReport) this.payload);
                Context networkContext = ThreadContextUtils.appContext;
                if (SdkUtil.isNetworkAvailable(networkContext != null ? networkContext : null)) {
                    try {
                        AttaReportQueue.flush(reportQueue);
                        return;
                    } catch (Exception e) {
                        OpenLog.logException("AttaReporter", "Exception", e);
                        return;
                    }
                }
                OpenLog.debug("AttaReporter", "attaReport net disconnect, " + ((AttaReport) this.payload));
                return;
            case 23:
                // Runs the task, then counts the latch down, so a waiter resumes only after the
                // task finishes; if the task throws, countDown is not reached.
                Runnable runnable = (Runnable) this.payload;
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                runnable.run();
                countDownLatch.countDown();
                return;
            case 24:
                // Calls the completion listener with the task in payload while holding the
                // registration's lock.
                synchronized (((ListenerRegistration) this.target).lock) {
                    ((CompleteListener) ((ListenerRegistration) this.target).listener).onComplete((PendingTask) this.payload);
                }
                return;
            case 25:
                // Runs the wrapped task, then removes its tracking entry from the owner's active
                // list under the owner's lock; if the task throws, the entry stays in the list.
                TrackedRunnable tracked = (TrackedRunnable) this.payload;
                ((Runnable) this.target).run();
                synchronized (tracked.owner) {
                    ((ArrayList) tracked.owner.activeTasks).remove(tracked);
                }
                return;
            case 26:
                // Polls the playback position every 400 ms to detect stalls, loop ends and the skip-end point.
                while (!((CancelToken) this.payload).cancelled) {
                    // lastPosition is updated before any check, so each 400 ms tick compares the
                    // current position with the previous tick's position.
                    VideoPlayerCore player = (VideoPlayerCore) this.target;
                    long position = player.getCurrentPosition();
                    long previousPosition = player.lastPosition;
                    player.lastPosition = position;
                    PlayState state = player.playState;
                    if (state == PlayState.STARTED) {
                        // Looping playback seeks back to 0 on reaching a positive loopEndMs unless
                        // a seek is running; non-looping playback instead completes near the end
                        // when skipEndMs is set.
                        if (player.looping) {
                            long loopEnd = player.loopEndMs;
                            if (loopEnd > 0 && position >= loopEnd && !player.seeking) {
                                player.logger.info("checkBuffingEvent, loopback skip end, curPosition:" + position + ", mLoopStartPositionMs:0");
                                player.mediaPlayer.seekTo((int) 0L);
                            }
                            if (position != previousPosition) {
                                player.positionChanges++;
                            }
                            // An unchanged positive position raises stallCount. Reaching
                            // bufferingThreshold sends one start-buffering info 200, and reaching
                            // errorThreshold moves to ERROR, stops the timer and reports 2001.
                            // Example: with a bufferingThreshold of 3, three equal readings, about
                            // 1.2 s, start buffering.
                            if (position == previousPosition && position > 0) {
                                player.stallCount++;
                                if (player.stallCount >= player.bufferingThreshold && !player.buffering) {
                                    player.buffering = true;
                                    player.logger.info("checkBuffingEvent, position no change,send start buffering");
                                    InfoListener infoListener = player.infoListener;
                                    if (infoListener != null) {
                                        infoListener.onInfo(200, position, player.baseDuration, player.positionChanges);
                                    }
                                }
                                if (player.stallCount >= player.errorThreshold) {
                                    player.logger.error("checkBuffingEvent post error");
                                    player.playState = PlayState.ERROR;
                                    player.stopProgressTimer();
                                    player.buffering = false;
                                    player.onPlaybackStopped();
                                    ErrorListener errorListener = player.errorListener;
                                    if (errorListener != null) {
                                        errorListener.onError(2001, VideoPlayerCore.errorDescription(-110), 0L);
                                    }
                                }
                            } else {
                                // Movement, or a position of 0, ends buffering: info 201 is sent
                                // only if buffering was on, and the stall count resets.
                                if (player.buffering) {
                                    player.logger.info("checkBuffingEvent, position change, send end buffering");
                                    InfoListener infoListener = player.infoListener;
                                    if (infoListener != null) {
                                        infoListener.onInfo(201, position, player.baseDuration, player.positionChanges);
                                    }
                                }
                                player.buffering = false;
                                player.stallCount = 0;
                            }
                        } else {
                            long skipEnd = player.skipEndMs;
                            // Example: with duration 60000 and skipEndMs 5000, reaching position
                            // 55000 marks playback COMPLETE and calls the completion listener; a
                            // skipEndMs of 0 or less turns this off.
                            if (skipEnd <= 0 || position < player.getDuration() - skipEnd) {
                                if (position != previousPosition) {
                                    player.positionChanges++;
                                }
                                if (position == previousPosition && position > 0) {
                                    player.stallCount++;
                                    if (player.stallCount >= player.bufferingThreshold && !player.buffering) {
                                        player.buffering = true;
                                        player.logger.info("checkBuffingEvent, position no change,send start buffering");
                                        InfoListener infoListener = player.infoListener;
                                        if (infoListener != null) {
                                            infoListener.onInfo(200, position, player.baseDuration, player.positionChanges);
                                        }
                                    }
                                    if (player.stallCount >= player.errorThreshold) {
                                        player.logger.error("checkBuffingEvent post error");
                                        player.playState = PlayState.ERROR;
                                        player.stopProgressTimer();
                                        player.buffering = false;
                                        player.onPlaybackStopped();
                                        ErrorListener errorListener = player.errorListener;
                                        if (errorListener != null) {
                                            errorListener.onError(2001, VideoPlayerCore.errorDescription(-110), 0L);
                                        }
                                    }
                                } else {
                                    if (player.buffering) {
                                        player.logger.info("checkBuffingEvent, position change, send end buffering");
                                        InfoListener infoListener = player.infoListener;
                                        if (infoListener != null) {
                                            infoListener.onInfo(201, position, player.baseDuration, player.positionChanges);
                                        }
                                    }
                                    player.buffering = false;
                                    player.stallCount = 0;
                                }
                            } else {
                                player.logger.info("checkBuffingEvent, skip end, mBaseDuration: " + player.baseDuration + ", curPosition:" + position + ", mSkipEndMilsec:" + player.skipEndMs);
                                player.playState = PlayState.COMPLETE;
                                player.stopProgressTimer();
                                player.onPlaybackStopped();
                                CompletionListener completionListener = player.completionListener;
                                if (completionListener != null) {
                                    completionListener.onComplete();
                                }
                            }
                        }
                    } else if (player.playState == PlayState.PAUSED && player.buffering) {
                        // Pausing while buffering ends the buffering state, with info 201 carrying
                        // zero positions and a null change count.
                        player.logger.info("checkBuffingEvent, pause state and send end buffering");
                        player.buffering = false;
                        player.stallCount = 0;
                        InfoListener infoListener = player.infoListener;
                        if (infoListener != null) {
                            infoListener.onInfo(201, 0L, 0L, null);
                        }
                    }
                    // An interrupt is only printed and does not end the loop; only the cancel
                    // token's flag stops polling.
                    try {
                        Thread.sleep(400L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 27:
                // Under the registration lock, reads the task result, then releases the awaiting
                // latch once getResult returns.
                synchronized (((ListenerRegistration) this.target).lock) {
                    AwaitListener awaitListener = (AwaitListener) ((ListenerRegistration) this.target).listener;
                    ((PendingTask) this.payload).getResult();
                    ((CountDownLatch) awaitListener.latch).countDown();
                }
                return;
            case 28:
                // Runs payload while holding both the monitor of the locked file object and a
                // FileChannel lock on its channel, so other threads and processes using the same
                // lock are kept out while it runs.
                LockedFile lockedFile = (LockedFile) this.target;
                synchronized (lockedFile) {
                    FileLock fileLock = null;
                    try {
                        try {
                            fileLock = ((LockedFile) this.target).channel.lock();
                            ((Runnable) this.payload).run();
                        } catch (Exception e) {
                            // A failure to take the lock, or an Exception from the task, is logged
                            // and reported with code 504 instead of being rethrown.
                            new StringBuilder("file get lock error:").append(e.getMessage());
                            SdkLog.log();
                            ErrorReporter.getInstance().report("504", "[properties] File get lock error!", e);
                        }
                        // The file lock, if taken, is released on both paths, and release errors
                        // are ignored.
                        if (fileLock != null) {
                            try {
                                fileLock.release();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (Throwable th) {
                        // Throwables that are not Exceptions still release the lock before they
                        // propagate.
                        if (fileLock != null) {
                            try {
                                fileLock.release();
                            } catch (IOException ignored) {
                            }
                        }
                        throw th;
                    }
                }
                return;
            default:
                // Any kind without its own case stores target as the session id and computes its
                // expiry from payload, a "yyyy-MM-dd HH:mm:ss" time string.
                String date = (String) this.payload;
                Random random = SessionIds.random;
                Date parsedDate;
                // A null, blank or unparsable string gives a null date and so time 0; parsing uses
                // the device's default time zone, since none is set on the format.
                if (date != null && date.trim().length() > 0) {
                    try {
                        Locale locale = Locale.US;
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(date);
                    } catch (ParseException e) {
                        SdkLog.logException(e);
                        parsedDate = null;
                    }
                } else {
                    parsedDate = null;
                }
                // Date.getTime is in milliseconds, so it is divided down to whole epoch seconds
                // with truncation; for example, 1999 ms becomes 1 s.
                long time = parsedDate != null ? parsedDate.getTime() / 1000 : 0L;
                // Without a usable time the session id is kept for one day from now.
                long expiry = time == 0 ? (86400 + (new Date().getTime() / 1000)) : time;
                // The id is saved under "sid_value" and the expiry, in epoch seconds, under
                // "sid_mt".
                PrefsEditor edit = Prefs.get().edit();
                edit.store.save((String) this.target, "sid_value");
                edit.putLong("sid_mt", expiry);
                return;
        }
    }

    /**
     * Builds the kind 19 image-compression task; the branch reads its context from
     * ThreadContextUtils.appContext rather than from this argument.
     */
    public TaskRunnable(String url, CompressResultHandler handler, Context context) {
        this.kind = 19;
        this.payload = url;
        this.target = handler;
    }
}

// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The messenger of the engine. There is no Dart code: a test plays the Dart side.
 *
 * <ul>
 *   <li>Dart to native: {@link #invokeFromDart} calls the handler registered on a channel.</li>
 *   <li>Native to Dart: every {@code MethodChannel.invokeMethod} is kept as a {@link CallToDart}
 *       ({@link #getCallsToDart}). Its callback, if any, stays unanswered; the test may answer it
 *       through {@link CallToDart#result}.</li>
 * </ul>
 */
public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<CallToDart> callsToDart = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setChannelHandler(String channel, MethodChannel.MethodCallHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    @Override
    public void sendToDart(String channel, MethodCall call, MethodChannel.Result callback) {
        Log.d(TAG, "native -> dart " + channel + " " + call.method + " " + call.arguments);
        synchronized (callsToDart) {
            callsToDart.add(new CallToDart(channel, call.method, call.arguments, callback));
        }
    }

    // ---- test side: playing Dart ----

    /** True when a handler is registered on the channel. */
    public boolean hasHandler(String channel) {
        synchronized (handlers) {
            return handlers.containsKey(channel);
        }
    }

    public MethodChannel.MethodCallHandler getHandler(String channel) {
        synchronized (handlers) {
            return handlers.get(channel);
        }
    }

    /** The names of all channels that have a handler. */
    public List<String> getHandledChannels() {
        synchronized (handlers) {
            return new ArrayList<>(handlers.keySet());
        }
    }

    /**
     * A call from Dart: runs the channel's handler with a MethodCall(method, arguments). On the main
     * thread it runs at once; from another thread it is posted to the main looper. With no handler
     * on the channel the result gets notImplemented (Dart's MissingPluginException). An exception
     * thrown by the handler is caught and answered as error("error", message, stack trace).
     * result may be null.
     */
    public void invokeFromDart(final String channel, final String method, final Object arguments,
            final MethodChannel.Result result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchFromDart(channel, method, arguments, result);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dispatchFromDart(channel, method, arguments, result);
                }
            });
        }
    }

    /** Same as the four-argument form, answering into a new ReplyRecorder that is returned. */
    public ReplyRecorder invokeFromDart(String channel, String method, Object arguments) {
        ReplyRecorder recorder = new ReplyRecorder();
        invokeFromDart(channel, method, arguments, recorder);
        return recorder;
    }

    private void dispatchFromDart(String channel, String method, Object arguments,
            MethodChannel.Result result) {
        MethodChannel.Result reply = result != null ? result : new ReplyRecorder();
        MethodChannel.MethodCallHandler handler = getHandler(channel);
        Log.d(TAG, "dart -> native " + channel + " " + method + " " + arguments);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        } catch (RuntimeException e) {
            Log.e(TAG, "handler of " + channel + " failed on " + method, e);
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            reply.error("error", e.getMessage(), trace.toString());
        }
    }

    // ---- test side: reading native-to-Dart calls ----

    /** All native-to-Dart calls so far, oldest first (a copy). */
    public List<CallToDart> getCallsToDart() {
        synchronized (callsToDart) {
            return new ArrayList<>(callsToDart);
        }
    }

    /** The native-to-Dart calls made on one channel, oldest first. */
    public List<CallToDart> getCallsToDart(String channel) {
        List<CallToDart> list = new ArrayList<>();
        for (CallToDart call : getCallsToDart()) {
            if (call.channel.equals(channel)) {
                list.add(call);
            }
        }
        return list;
    }

    public void clearCallsToDart() {
        synchronized (callsToDart) {
            callsToDart.clear();
        }
    }

    /** One recorded native-to-Dart call. result is the caller's callback (null if none). */
    public static final class CallToDart {
        public final String channel;
        public final String method;
        public final Object arguments;
        public final MethodChannel.Result result;

        public CallToDart(String channel, String method, Object arguments, MethodChannel.Result result) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
            this.result = result;
        }

        @Override
        public String toString() {
            return channel + "#" + method + "(" + arguments + ")";
        }
    }

    /** A Result that keeps the answers given to it, for the test playing Dart. */
    public static final class ReplyRecorder implements MethodChannel.Result {
        public static final String SUCCESS = "success";
        public static final String ERROR = "error";
        public static final String NOT_IMPLEMENTED = "notImplemented";

        private String kind;
        private Object value;
        private String errorCode;
        private String errorMessage;
        private Object errorDetails;
        private int replyCount;

        @Override
        public synchronized void success(Object result) {
            if (record(SUCCESS)) {
                value = result;
            }
        }

        @Override
        public synchronized void error(String errorCode, String errorMessage, Object errorDetails) {
            if (record(ERROR)) {
                this.errorCode = errorCode;
                this.errorMessage = errorMessage;
                this.errorDetails = errorDetails;
            }
        }

        @Override
        public synchronized void notImplemented() {
            record(NOT_IMPLEMENTED);
        }

        /** Counts the answer; only the first one is kept. */
        private boolean record(String newKind) {
            replyCount++;
            if (replyCount > 1) {
                Log.w(TAG, "reply given " + replyCount + " times; kept: " + kind + ", ignored: " + newKind);
                return false;
            }
            kind = newKind;
            return true;
        }

        /** True once any answer was given. */
        public synchronized boolean isAnswered() {
            return replyCount > 0;
        }

        /** How many answers were given (a call must be answered exactly once). */
        public synchronized int getReplyCount() {
            return replyCount;
        }

        /** SUCCESS, ERROR, NOT_IMPLEMENTED or null when unanswered. Later answers are not kept. */
        public synchronized String getKind() {
            return kind;
        }

        public synchronized boolean isSuccess() {
            return SUCCESS.equals(kind);
        }

        public synchronized boolean isError() {
            return ERROR.equals(kind);
        }

        public synchronized boolean isNotImplemented() {
            return NOT_IMPLEMENTED.equals(kind);
        }

        /** The value of a success answer. */
        public synchronized Object getValue() {
            return value;
        }

        public synchronized String getErrorCode() {
            return errorCode;
        }

        public synchronized String getErrorMessage() {
            return errorMessage;
        }

        public synchronized Object getErrorDetails() {
            return errorDetails;
        }

        @Override
        public synchronized String toString() {
            if (kind == null) {
                return "unanswered";
            }
            if (ERROR.equals(kind)) {
                return "error(" + errorCode + ", " + errorMessage + ", " + errorDetails + ")";
            }
            if (SUCCESS.equals(kind)) {
                return "success(" + value + ")";
            }
            return kind;
        }
    }
}

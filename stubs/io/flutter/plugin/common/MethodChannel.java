// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.common;

/**
 * A named channel for method calls. Handlers are kept by the messenger under the channel name
 * (the last handler set on a name wins); invokeMethod hands the call to the messenger, which
 * records it for the test playing Dart.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        if (messenger == null) {
            throw new NullPointerException("messenger");
        }
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setChannelHandler(name, handler);
    }

    /** Calls a Dart method without waiting for an answer. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Calls a Dart method; callback is answered when (and if) the Dart side answers. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.sendToDart(name, new MethodCall(method, arguments), callback);
    }

    /** Handles calls from Dart. Every call must be answered once through result. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to a method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}

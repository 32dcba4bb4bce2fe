// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.common;

/**
 * The channel link between native code and the (absent) Dart side. No bytes are sent: method
 * channels hand their handlers and calls to the messenger as they are.
 * The only implementation is {@link io.flutter.embedding.engine.dart.DartExecutor}.
 */
public interface BinaryMessenger {
    /** Sets the handler for calls from Dart on the channel; null removes it. */
    void setChannelHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A native-to-Dart call. The callback may be null. */
    void sendToDart(String channel, MethodCall call, MethodChannel.Result callback);
}

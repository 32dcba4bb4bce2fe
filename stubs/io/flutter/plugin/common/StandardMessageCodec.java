// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.common;

/** The default codec. Used here only as the creation-args codec of platform view factories. */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}

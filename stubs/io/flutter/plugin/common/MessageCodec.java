// Stand-in for the Flutter engine (io.flutter), written from this app's callers. Not Flutter's code.
package io.flutter.plugin.common;

/**
 * Marks a codec. Nothing is encoded in this stand-in: values pass between native code and the
 * test playing Dart as Java objects.
 */
public interface MessageCodec<T> {
}

// Stand-in for the Flutter engine (io.flutter) webview_flutter plugin, written from this app's
// callers. Not Flutter's code.
package io.flutter.plugins.webviewflutter;

/**
 * Only the member called by com.chuanglan.shanyan_sdk.ValueCallbackAdapter (kind 0): the
 * ValueCallback<Boolean> of a cookie call hands its value to the Dart-side callback. There is no
 * Dart side, so the value is dropped. The callback's type (Function2Like) is not in the tree,
 * hence Object.
 */
public final class CookieManagerProxyApi {
    private CookieManagerProxyApi() {
    }

    public static void b(Object callback, Boolean value) {
    }
}

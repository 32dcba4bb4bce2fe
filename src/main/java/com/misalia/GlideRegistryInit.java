/*
 * Brackets a trace section: logGlideRegistry opens one labelled for the Glide registry and
 * initRegistry closes it, so call them in that order.
 */
package com.misalia;

public final class GlideRegistryInit {
    public static void logGlideRegistry() {
        TraceUtil.beginSection("Glide registry");
    }

    public static void initRegistry() {
        TraceUtil.endSection();
    }
}

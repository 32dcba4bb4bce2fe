// Stand-in for the game SDK's repackaged NanoHTTPD (com.misalia.nanohttpd): an HTTP response,
// built by the served NanoHTTPD 2.3.1.
package com.misalia.nanohttpd.protocols.http.response;

import java.io.ByteArrayInputStream;

/**
 * Only factory methods are here; the NanoHTTPD 3.x Response also sets headers and other options.
 */
public final class Response {
    public final fi.iki.elonen.NanoHTTPD.Response delegate;

    private Response(fi.iki.elonen.NanoHTTPD.Response delegate) {
        this.delegate = delegate;
    }

    public static Response newFixedLengthResponse(Status status, String mimeType, byte[] data) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(status.served, mimeType,
                new ByteArrayInputStream(data), data.length));
    }

    public static Response newFixedLengthResponse(Status status, String mimeType, String text) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(status.served, mimeType, text));
    }

    /** A 200 text/html response. */
    public static Response newFixedLengthResponse(String text) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(text));
    }
}

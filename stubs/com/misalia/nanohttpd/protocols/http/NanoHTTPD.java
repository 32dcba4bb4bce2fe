// Stand-in for the game SDK's repackaged NanoHTTPD (com.misalia.nanohttpd, NanoHTTPD 3.x layout):
// a small shim that hands on to the served NanoHTTPD 2.3.1 (fi.iki.elonen.NanoHTTPD).
package com.misalia.nanohttpd.protocols.http;

import com.misalia.nanohttpd.protocols.http.response.Response;

import java.io.IOException;

/** A small HTTP server; subclasses answer each request in serve. */
public abstract class NanoHTTPD {
    /** The port given to the constructor, which the server listens on. */
    public final int myPort;
    private final fi.iki.elonen.NanoHTTPD server;

    public NanoHTTPD(int port) {
        this.myPort = port;
        this.server = new fi.iki.elonen.NanoHTTPD(port) {
            @Override
            public fi.iki.elonen.NanoHTTPD.Response serve(final fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
                return NanoHTTPD.this.serve(new com.misalia.nanohttpd.protocols.http.IHTTPSession() {
                    @Override
                    public String getUri() {
                        return session.getUri();
                    }
                }).delegate;
            }
        };
    }

    public abstract Response serve(IHTTPSession session);

    public void start() throws IOException {
        server.start();
    }

    public void stop() {
        server.stop();
    }
}

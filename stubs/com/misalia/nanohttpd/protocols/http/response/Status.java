// Stand-in for the game SDK's repackaged NanoHTTPD (com.misalia.nanohttpd): response status codes,
// handed on to the served NanoHTTPD 2.3.1.
package com.misalia.nanohttpd.protocols.http.response;

public enum Status {
    OK(fi.iki.elonen.NanoHTTPD.Response.Status.OK),
    NOT_FOUND(fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND);

    final fi.iki.elonen.NanoHTTPD.Response.Status served;

    Status(fi.iki.elonen.NanoHTTPD.Response.Status served) {
        this.served = served;
    }
}

// Stand-in for the game SDK's repackaged NanoHTTPD (com.misalia.nanohttpd): one HTTP request.
package com.misalia.nanohttpd.protocols.http;

public interface IHTTPSession {
    /** The request path, without the query. */
    String getUri();
}

// Stand-in for OkGo (com.lzy.okgo, not served): the HTTP methods a request can use.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE;

    public boolean hasBody() {
        return this == POST || this == PUT || this == DELETE || this == PATCH;
    }
}

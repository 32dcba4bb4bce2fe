// Stand-in for OkGo (com.lzy.okgo, not served): turns an okhttp response into the request's result.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}

/*
 * Builds an OkGo request for any HTTP method and exposes its converted body as an RxJava
 * Observable. Each overload fills its missing arguments with null and ends in the six-argument
 * method. That method picks the request builder, tags the request by URL, attaches headers and
 * parameters, and chooses how JsonConvert parses the response.
 */
package com.quavoza.www.server;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;
import com.quavoza.www.server.converter.JsonConvert;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class RxUtils {

    public static <T> Observable<T> request(HttpMethod method, String url, Type type) {
        return request(method, url, type, null);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Type type, HttpParams params) {
        return request(method, url, type, params, null);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Type type, HttpParams params, HttpHeaders headers) {
        return request(method, url, type, null, params, headers);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz) {
        return request(method, url, clazz, null);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz, HttpParams params) {
        return request(method, url, clazz, params, null);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz, HttpParams params, HttpHeaders headers) {
        return request(method, url, null, clazz, params, headers);
    }

    /**
     * When both type and clazz are given, type wins. The Type-based overloads pass clazz as null,
     * and the Class-based ones pass type as null.
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Type type, Class<T> clazz, HttpParams params, HttpHeaders headers) {
        Request request;
        // Any method not matched below, including null, falls back to GET.
        if (method == HttpMethod.GET) request = OkGo.get(url);
        else if (method == HttpMethod.POST) request = OkGo.post(url);
        else if (method == HttpMethod.PUT) request = OkGo.put(url);
        else if (method == HttpMethod.DELETE) request = OkGo.delete(url);
        else if (method == HttpMethod.HEAD) request = OkGo.head(url);
        else if (method == HttpMethod.PATCH) request = OkGo.patch(url);
        else if (method == HttpMethod.OPTIONS) request = OkGo.options(url);
        else if (method == HttpMethod.TRACE) request = OkGo.trace(url);
        else request = OkGo.get(url);

        // Every request to the same URL shares this tag, so cancelling by URL cancels all of them
        // at once.
        request.tag(url);//此处用url,方便用OkGo.getInstance().cancelTag(url);取消请求
        request.headers(headers);
        request.params(params);
        if (type != null) request.converter(new JsonConvert<T>(type));
        else if (clazz != null) request.converter(new JsonConvert<T>(clazz));
        else request.converter(new JsonConvert<T>());
        // The cast is unchecked. The emitted value is the response body already converted by the
        // JsonConvert chosen above.
        return (Observable<T>) request.adapt(new ObservableBody<T>());
    }
}

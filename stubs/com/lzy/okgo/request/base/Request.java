// Stand-in for OkGo (com.lzy.okgo, not served): a request under construction. execute() hands it on to the
// served okhttp client set in OkGo and reports to the callback on the main thread, as OkGo does.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpMethod method;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    protected Converter<T> converter;

    protected Request(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders h) {
        headers.put(h);
        return (R) this;
    }

    public R params(HttpParams p) {
        params.put(p);
        return (R) this;
    }

    public R params(Map<String, String> map, boolean... isReplace) {
        params.put(map, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R removeParam(String key) {
        params.remove(key);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The okhttp request this one stands for. */
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
        if (method.hasBody()) {
            b.url(url).method(method.name(), generateBody());
        } else {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) u.addQueryParameter(e.getKey(), v);
            b.url(u.build()).method(method.name(), null);
        }
        if (tag != null) b.tag(tag);
        return b.build();
    }

    private RequestBody generateBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
        // Each file part is sent as application/octet-stream in this stub; OkGo guesses a part's
        // media type from the file name.
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet())
            for (File f : e.getValue())
                mb.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f));
        return mb.build();
    }

    public Call rawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Runs the call on okhttp's dispatcher; the callback converts the body there and hears the result on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // onStart runs on the calling thread in this stub; OkGo posts it to the main thread.
        callback.onStart(this);
        // The call is enqueued once: this stub never re-enqueues, whereas OkGo re-enqueues a call
        // that fails with SocketTimeoutException up to its retry count.
        rawCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliver(main, call, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                int code = response.code();
                if (code == 404 || code >= 500) {
                    result = Response.error(new IOException("HTTP " + code), response);
                } else {
                    try {
                        result = Response.success(callback.convertResponse(response), response);
                    } catch (Throwable t) {
                        result = Response.error(t, response);
                    }
                }
                deliver(main, call, callback, result);
            }
        });
    }

    /** A call cancelled before its answer reaches the main thread is not heard. */
    private static <T> void deliver(Handler main, Call call, Callback<T> callback, Response<T> result) {
        main.post(() -> {
            if (call.isCanceled()) return;
            if (result.isSuccessful()) callback.onSuccess(result);
            else callback.onError(result);
            callback.onFinish();
        });
    }
}

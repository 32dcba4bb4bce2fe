// Stand-in for OkRx2 (com.lzy.okrx2, not served): adapts an OkGo request into an Observable of its
// converted body; the call runs on subscription through the served okhttp client.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import okhttp3.Call;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    @Override
    public Observable<T> adapt(final Request<T, ? extends Request> request) {
        return Observable.create(emitter -> {
            Call call = request.rawCall();
            emitter.setCancellable(call::cancel);
            try (okhttp3.Response response = call.execute()) {
                T body = request.getConverter().convertResponse(response);
                if (!emitter.isDisposed()) {
                    if (body != null) emitter.onNext(body);
                    emitter.onComplete();
                }
            } catch (Throwable t) {
                if (!emitter.isDisposed()) emitter.onError(t);
            }
        });
    }
}

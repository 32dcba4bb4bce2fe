/*
 * Base RxJava observer for network calls: subscribe and complete do nothing, and a non-null error
 * is logged with its message. Subclasses only need to supply onNext.
 */
package com.quavoza.www.server.observer;

import com.quavoza.www.util.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DefaultObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e != null)
            L.e("网络请求错误==" + e.getMessage());

    }
}

// Stand-in for OkGo (com.lzy.okgo, not served): turns a prepared request into another form (e.g. an Observable).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, E> {
    E adapt(Request<T, ? extends Request> request);
}

/*
 * Wraps an OkGo PostRequest so callers can chain typed params calls, with each setter writing into
 * the same wrapped request and returning this. execute then appends a fixed set of app, device and
 * OS fields plus a project_id header, URL-encoding each value, and hands the request and callback
 * to OkGo. Params set on the wrapper must therefore be chained before execute, since execute sends
 * the request.
 */
package com.quavoza.www.net.util;

import android.text.TextUtils;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.VersionUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class IRequest<T> {

    /**
     * The one request that every setter mutates and execute sends.
     */
    PostRequest<T> postRequest;

    public IRequest(PostRequest<T> request) {
        this.postRequest = request;
    }

    public void execute(Callback<T> callback) {
        postRequest.getParams();
        // The project header and the common fields below are added at send time, after whatever
        // the caller chained.
        postRequest.headers("project_id", URLEncoder.encode("yoio"));

        postRequest.params("app_version", URLEncoder.encode(CommonAppConfig.APP_VERSION));
        postRequest.params("os", URLEncoder.encode("adr"));
        postRequest.params("model", URLEncoder.encode(CommonAppConfig.SYSTEM_MODEL));
        postRequest.params("channel_id", URLEncoder.encode(AppUtil.getAppChannel(AppContext.mContext)));
        postRequest.params("system_version", URLEncoder.encode(CommonAppConfig.SYSTEM_RELEASE));
        postRequest.params("project_id", URLEncoder.encode("yoio"));
        // A new UUID is fetched on each execute, so every sent request carries a fresh request_id.
        postRequest.params("request_id", URLEncoder.encode(AppUtil.getUUID()));
        postRequest.params("device_id", URLEncoder.encode(AppUtil.getAndroidId(AppContext.mContext)));
        postRequest.params("version_name", URLEncoder.encode(VersionUtil.getAppVersionName(AppContext.mContext)));

        postRequest.execute(callback);
    }

    public IRequest<T> params(String key, int value){
        postRequest.params(key,value);
        return this;
    }

    public IRequest<T> params(String key, String value){
        postRequest.params(key,value);
        return this;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so for example a null token removes the key
     * and no blank field is sent, while "abc" is set as usual.
     */
    public IRequest<T> paramsValue(String key, String value){
        if (!TextUtils.isEmpty(value)){
            postRequest.params(key,value);
        }else {
            postRequest.removeParam(key);
        }
        return this;
    }

    public IRequest<T> params(String key, boolean value){
        postRequest.params(key,value);
        return this;
    }

    public IRequest<T> params(String key, long value){
        postRequest.params(key,value);
        return this;
    }

    public IRequest<T> params(String key, double value){
        postRequest.params(key,value);
        return this;
    }

    /**
     * The isReplace flag is passed through unchanged to OkGo's map params call.
     */
    public IRequest<T> params(HashMap<String, String> map, boolean isReplace){
        postRequest.params(map,isReplace);
        return this;
    }

    public IRequest<T> addFileParams(String key, List<File> file){
        postRequest.addFileParams(key,file);
        return this;
    }



}

/*
 * Process-wide singleton that configures the HTTP stack and builds requests. init creates one
 * OkHttpClient, with no proxy, NetConfig's SSL socket factory, 10-second timeouts and in-memory
 * cookies, and installs it in OkGo. The builder methods then create OkGo requests against one of
 * three base URLs from CommonConfig: main, test or V2. All of them add the same headers, including
 * an Authorization value made from the token type and token. Header values are read each time a
 * request is built, so a new token applies from the next request on.
 */
package com.quavoza.www.net.util;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.config.CommonConfig;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.LanguageUtil;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClient {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile HttpClient sInstance;
    private OkHttpClient mOkHttpClient;
    /**
     * Milliseconds, so connect, read and write each get 10 seconds.
     */
    private static final int TIMEOUT = 10000;

    public static HttpClient getInstance() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp prefers an explicit proxy over the selector. Setting both to NO_PROXY makes every
        // request bypass the system proxy settings.
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

            }
        });
        // The socket factory and the first element of NetConfig's trust manager array are taken
        // together; the cast requires that element to be an X509TrustManager.
        builder.sslSocketFactory(NetConfig.getSocketFactory2(), (X509TrustManager) NetConfig.getTrustManager()[0]);
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        // Cookies live only in memory, so they are gone when the process ends.
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        // Retrying exists on two layers: OkHttp retries failed connections, and OkGo adds one
        // retry through setRetryCount(1).
        builder.retryOnConnectionFailure(true);
        mOkHttpClient = builder.build();
        // AppContext.mContext is cast to Application, so it must hold the Application instance
        // when init runs.
        OkGo.getInstance().init((Application)AppContext.mContext)
                .setOkHttpClient(mOkHttpClient)
                .setCacheMode(CacheMode.NO_CACHE)//设置缓存模式
                .setRetryCount(1);//设置重连次数

    }

    /**
     * Unlike the POST builders, get and getTest also send project_id, URL-encoded, both as a
     * header and as a query parameter.
     */
    public GetRequest<JsonBean> get(String api, String tag) {
        return OkGo.<JsonBean>get(CommonConfig.Companion.getInstance().getMUrl() + api)
                .headers("Connection", "keep-alive")
                .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
                .headers("lang", LanguageUtil.getInstance().getLanguage())
                .headers("version", CommonAppConfig.APP_VERSION)
                .headers("model", CommonAppConfig.SYSTEM_MODEL)
                .headers("system", CommonAppConfig.SYSTEM_RELEASE)
                .headers("os", "adr")
                .headers("project_id", URLEncoder.encode("yoio"))
                .params("project_id", URLEncoder.encode("yoio"))
                .tag(tag);

    }
    public GetRequest<JsonBean> getTest(String api, String tag) {
        return OkGo.<JsonBean>get(CommonConfig.Companion.getInstance().getMTestUrl() + api)
                .headers("Connection", "keep-alive")
                .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
                .headers("lang", LanguageUtil.getInstance().getLanguage())
                .headers("version", CommonAppConfig.APP_VERSION)
                .headers("model", CommonAppConfig.SYSTEM_MODEL)
                .headers("system", CommonAppConfig.SYSTEM_RELEASE)
                .headers("os", "adr")
                .headers("project_id", URLEncoder.encode("yoio"))
                .params("project_id", URLEncoder.encode("yoio"))
                .tag(tag);

    }

    /**
     * Wrapped in IRequest, whose params and execute calls are what the CommonHttpUtil methods
     * chain on.
     */
    public IRequest<JsonBean> post(String api, String tag) {
        return new IRequest<>(OkGo.<JsonBean>post(CommonConfig.Companion.getInstance().getMUrl() + api)
                .headers("Connection", "keep-alive")
                .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
                .headers("lang", LanguageUtil.getInstance().getLanguage())
                .headers("version", CommonAppConfig.APP_VERSION)
                .headers("model", CommonAppConfig.SYSTEM_MODEL)
                .headers("system", CommonAppConfig.SYSTEM_RELEASE)
                .headers("os", "adr")
                .tag(tag));
    }

   public IRequest<JsonBean> postTest(String api, String tag) {
       return new IRequest<>(OkGo.<JsonBean>post(CommonConfig.Companion.getInstance().getMTestUrl() + api)
               .headers("Connection", "keep-alive")
               .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
               .headers("lang", LanguageUtil.getInstance().getLanguage())
               .headers("version", CommonAppConfig.APP_VERSION)
               .headers("model", CommonAppConfig.SYSTEM_MODEL)
               .headers("system", CommonAppConfig.SYSTEM_RELEASE)
               .headers("os", "adr")
               .tag(tag));
    }

    /**
     * Same headers and main base URL as post, but returns the raw PostRequest instead of an
     * IRequest.
     */
    public PostRequest<JsonBean> postOCR(String api, String tag) {
        return OkGo.<JsonBean>post(CommonConfig.Companion.getInstance().getMUrl() + api)
                .headers("Connection", "keep-alive")
                .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
                .headers("lang", LanguageUtil.getInstance().getLanguage())
                .headers("version", CommonAppConfig.APP_VERSION)
                .headers("model", CommonAppConfig.SYSTEM_MODEL)
                .headers("system", CommonAppConfig.SYSTEM_RELEASE)
                .headers("os", "adr")
                .tag(tag);
    }


    public IRequest<JsonBean> postV2(String api, String tag) {
        return new IRequest<>(OkGo.<JsonBean>post(CommonConfig.Companion.getInstance().getMUrlV2() + api)
                .headers("Connection", "keep-alive")
                .headers("Authorization",CommonAppConfig.getInstance().getTokenType()+" "+CommonAppConfig.getInstance().getToken())
                .headers("lang", LanguageUtil.getInstance().getLanguage())
                .headers("version", CommonAppConfig.APP_VERSION)
                .headers("model", CommonAppConfig.SYSTEM_MODEL)
                .headers("system", CommonAppConfig.SYSTEM_RELEASE)
                .headers("os", "adr")
                .tag(tag));
    }


    /**
     * The main base URL, which CommonHttpUtil.appendUrl prefixes to relative paths for its
     * Observable requests.
     */
    public String getUrl() {
        return CommonConfig.Companion.getInstance().getMUrl();
    }

    /**
     * Relies on mOkHttpClient, which is set only by init.
     */
    public void cancel(String tag) {
        OkGo.cancelTag(mOkHttpClient, tag);
    }


}

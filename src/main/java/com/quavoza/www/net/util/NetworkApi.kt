/*
 * Sets up the OkHttp client and the Retrofit builder for network requests through a lazily created
 * singleton that overrides the BaseNetworkApi builder methods. It adds custom SSL, a persistent
 * cookie jar, the encrypting interceptor, timeouts, a connection pool, direct connections with no
 * proxy, and Gson conversion.
 */
package com.quavoza.www.net.util

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.okhttp.HttpEncryptInterceptor
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *  描述:实现BaseNetworkApi，设置网络请求的一些基础配置
 *
 */
class NetworkApi : BaseNetworkApi() {
    companion object{
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
    /**
     * Created on first use; cookies are kept through SharedPreferences via AppContext.mContext, so
     * they outlast the process.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(AppContext.mContext))
    }

    /*
     * 设定 OkHttpClient 参数
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Uses the first entry of NetConfig.trustManager cast to X509TrustManager; the cast throws
        // if that entry is of another type.
        builder.sslSocketFactory(NetConfig.socketFactory2,NetConfig.trustManager[0]  as X509TrustManager)

        builder.cookieJar(cookieJar)
        //添加请求参数加密拦截器
        builder.addInterceptor(HttpEncryptInterceptor())
        //超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // Keeps up to 32 idle connections, each evicted after 5 idle minutes.
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        // The selector always returns NO_PROXY and ignores failed connections.
        builder.proxySelector(object : ProxySelector() {
            override fun select(uri: URI?): List<Proxy> {
                return mutableListOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

            }
        })
        // OkHttp uses an explicit proxy ahead of the selector, so requests connect directly and
        // ignore system proxy settings.
        builder.proxy(Proxy.NO_PROXY)
        return builder
    }

    /*
     * 设定 Retrofit 参数
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        return builder
    }
}

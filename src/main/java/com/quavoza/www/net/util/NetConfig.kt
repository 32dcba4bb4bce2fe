package com.quavoza.www.net.util

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * TLS setup shared by both HTTP stacks: a trust manager that accepts every certificate, and a
 * socket factory built on it.
 */
object NetConfig {

    @JvmStatic
    val trustManager: Array<TrustManager>
        get() = arrayOf(object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}

            override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        })

    @JvmStatic
    val socketFactory2: SSLSocketFactory
        get() = SSLContext.getInstance("TLS").apply { init(null, trustManager, SecureRandom()) }.socketFactory
}

package com.quavoza.www.net.util

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS setup shared by both HTTP stacks: the platform's default trust managers, and a
 * socket factory built on them.
 */
object NetConfig {

    @JvmStatic
    val trustManager: Array<TrustManager>
        get() = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers

    @JvmStatic
    val socketFactory2: SSLSocketFactory
        get() = SSLContext.getInstance("TLS").apply { init(null, trustManager, SecureRandom()) }.socketFactory
}

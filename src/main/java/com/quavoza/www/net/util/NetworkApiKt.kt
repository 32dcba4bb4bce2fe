/*
 * Holds one lazily built network client per service interface and server, each made by
 * NetworkApi.INSTANCE.getApi from an interface class and a base URL. phpAppApi and phpUserApi use
 * the PHP server; the others use the Java server.
 */
package com.quavoza.www.net.util

import com.quavoza.www.config.BaseApi
import com.quavoza.www.net.server.AppService
import com.quavoza.www.net.server.ChatRoomService
import com.quavoza.www.net.server.HotChatService
import com.quavoza.www.net.server.MineCenterService
import com.quavoza.www.net.server.UserService
import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED locking means threads that touch this first at the same time still get one shared
 * client.
 */
val appApi: AppService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AppService::class.java, apiUrl)
}

/**
 * Same AppService interface as appApi but a separate client bound to the PHP server.
 */
val phpAppApi: AppService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AppService::class.java, phpApiUrl)
}

val userApi: UserService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(UserService::class.java, apiUrl)
}

val roomApi: ChatRoomService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ChatRoomService::class.java, apiUrl)
}

val mineApi: MineCenterService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(MineCenterService::class.java, apiUrl)
}

val phpUserApi: UserService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(UserService::class.java, phpApiUrl)
}

val meetApi: HotChatService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(HotChatService::class.java, apiUrl)
}

/**
 * BaseApi is read again on each access, but every client keeps the URL from its first use, so a
 * later server change doesn't reach clients already built.
 */
private val apiUrl: String
    get() = BaseApi.getJavaApiServer()

private val phpApiUrl: String
    get() = BaseApi.getPHPApiServer()

/*
 * Holds at most one pending login Result, so a callback that arrives later, outside the Flutter
 * call, can still answer it. setPendingResult stores the request with its trace and risk tokens.
 * completeSuccess or completeError answers it and clears the slot, and clearPendingResult just
 * drops it. Every method synchronizes on the object, so the slot is read and replaced atomically.
 */
package com.quavoza.www

import io.flutter.plugin.common.MethodChannel

/**
 * 微信登录回调桥接单例。
 * 负责暂存等待中的 Flutter MethodChannel.Result。
 */
object WechatAuthBridge {
    data class PendingLogin(
        val result: MethodChannel.Result,
        val traceId: String,
        val loginRiskToken: String,
        val loginRiskBusinessId: String,
    )

    /**
     * Null means no login is waiting, in which case both completion calls return without doing
     * anything.
     */
    private var pendingResult: PendingLogin? = null

    /**
     * 注册待完成的微信登录请求。如果之前有未完成的请求，会先以 CANCELLED 错误关闭它。
     */
    @Synchronized
    fun setPendingResult(
        result: MethodChannel.Result,
        traceId: String,
        loginRiskToken: String,
        loginRiskBusinessId: String,
    ) {
        // The previous request is answered before it is replaced, so its Flutter future is closed;
        // its traceId goes into the error details.
        pendingResult?.result?.error(
            "CANCELLED",
            "新的微信登录请求已开始",
            mapOf(
                "platform" to "wechat",
                "traceId" to pendingResult?.traceId,
            ),
        )
        pendingResult = PendingLogin(
            result = result,
            traceId = traceId,
            loginRiskToken = loginRiskToken,
            loginRiskBusinessId = loginRiskBusinessId,
        )
    }

    /**
     * 以微信授权 code 成功完成等待中的登录请求，通过 MethodChannel 回传给 Flutter。
     */
    @Synchronized
    fun completeSuccess(
        code: String,
        traceId: String? = null,
    ) {
        val pending = pendingResult ?: return
        // Cleared before replying, so a second completion for the same request is ignored instead
        // of answering one Result twice.
        pendingResult = null
        // A traceId passed to this call overrides the one stored at registration; the risk token
        // and business id are echoed back as ydToken and ydBusinessId.
        pending.result.success(
            mapOf(
                "platform" to "wechat",
                "traceId" to (traceId ?: pending.traceId),
                "code" to code,
                "ydToken" to pending.loginRiskToken,
                "ydBusinessId" to pending.loginRiskBusinessId,
            ),
        )
    }

    /**
     * 以指定错误码和消息结束等待中的登录请求并回传给 Flutter。
     */
    @Synchronized
    fun completeError(
        message: String,
        code: String = "UNAVAILABLE",
        traceId: String? = null,
    ) {
        val pending = pendingResult ?: return
        pendingResult = null
        pending.result.error(
            code,
            message,
            mapOf(
                "platform" to "wechat",
                "traceId" to (traceId ?: pending.traceId),
                "errorCode" to code,
            ),
        )
    }

    @Synchronized
    fun clearPendingResult() {
        // Discards the waiting request without sending it any reply.
        pendingResult = null
    }
}

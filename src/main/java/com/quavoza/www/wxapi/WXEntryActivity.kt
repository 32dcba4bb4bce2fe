/*
 * Receives WeChat SDK callback intents, passes them to IWXAPI.handleIntent, and routes the auth
 * response in onResp. A response whose state starts with the Flutter login prefix completes
 * WechatAuthBridge, either with the code or with a mapped error, plus an optional trace ID. Other
 * SendAuth responses are posted on EventBus as WxLoginCallBackEvent. Both onCreate and onNewIntent
 * feed handleIntent, and each path through onResp ends by finishing the activity.
 */
package com.quavoza.www.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavoza.www.WechatAuthBridge
import com.quavoza.www.eventbus.WxLoginCallBackEvent
import org.greenrobot.eventbus.EventBus

/**
 * 微信开放平台回跳入口。
 *
 * 微信 SDK 回跳到 `<包名>.wxapi.WXEntryActivity`，登录结果在 [onResp] 中转为对
 * [WechatAuthBridge] 的回调；不是 Flutter 登录发起的授权（原生登录、绑定）转为
 * [WxLoginCallBackEvent]。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Lazy, so the API object is built on first use in onCreate, once the activity exists.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the new callback rather than the first
        // one.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * Every path reports once (to WechatAuthBridge, or for a native request as WxLoginCallBackEvent)
     * and then finishes the activity.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            WechatAuthBridge.completeError("微信登录回调为空")
            finish()
            return
        }
        if (resp !is SendAuth.Resp) {
            WechatAuthBridge.completeError("微信登录回调类型异常")
            finish()
            return
        }
        // The native login and binding send their own state and wait for the event (errCode, code).
        if (resp.state?.startsWith(WECHAT_LOGIN_STATE) != true) {
            EventBus.getDefault().post(WxLoginCallBackEvent(resp.errCode, resp.code))
            finish()
            return
        }
        val traceId = resp.state?.let { extractWechatTraceId(it) }
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A null code becomes empty and is reported as an error, not as success.
                val code = resp.code.orEmpty()
                if (code.isNotEmpty()) {
                    WechatAuthBridge.completeSuccess(code, traceId)
                } else {
                    WechatAuthBridge.completeError("微信登录未返回授权码", traceId = traceId)
                }
            }
            // Cancel, deny and unsupported each get their own error code string. Any other code
            // falls through to the SDK's errStr.
            BaseResp.ErrCode.ERR_USER_CANCEL -> WechatAuthBridge.completeError("微信登录已取消", "CANCELLED", traceId)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> WechatAuthBridge.completeError("微信登录已拒绝", "DENIED", traceId)
            BaseResp.ErrCode.ERR_UNSUPPORT -> WechatAuthBridge.completeError("微信登录不支持", "UNAVAILABLE", traceId)
            else -> WechatAuthBridge.completeError(resp.errStr ?: "微信登录失败", traceId = traceId)
        }
        finish()
    }

    /** 从以 [WECHAT_LOGIN_STATE] 开头的 state 中解析流水 ID，不匹配或为空时返回 null。 */
    private fun extractWechatTraceId(state: String?): String? {
        val prefix = "$WECHAT_LOGIN_STATE|"
        if (state == null || !state.startsWith(prefix)) {
            return null
        }
        // A blank remainder after the prefix yields null rather than an empty trace ID.
        return state.removePrefix(prefix).takeIf { it.isNotBlank() }
    }

    companion object {
        private const val WECHAT_LOGIN_STATE = "yoio_flutter_login"

        private val WECHAT_APP_ID: String
            get() = "WECHAT_APP_ID_PLACEHOLDER"
    }
}

/*
 * Routes Flutter method calls on one channel to native login and risk-control flows: ShanYan
 * one-click login, WeChat and QQ authorization, and Yidun anti-cheat tokens. WeChat and QQ first
 * get a Yidun token for the login business id and then start the provider. One-click login gets
 * the ShanYan token first and then the Yidun token. Each request gets a random trace id that goes
 * into its log lines and into what Flutter receives. ShanYan setup is shared: the first caller
 * starts it, later callers queue behind a lock, and all are answered through the main handler.
 * Neither SDK is initialized before AgreementConsent reports acceptance, and the host activity
 * must forward onActivityResult for QQ login to finish.
 */
package com.quavoza.www

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.chuanglan.shanyan_sdk.C00
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.X9
import com.chuanglan.shanyan_sdk.eS
import com.chuanglan.shanyan_sdk.jb0
import com.chuanglan.shanyan_sdk.o9
import com.chuanglan.shanyan_sdk.sd0
import com.netease.htprotect.HTProtect
import com.netease.htprotect.HTProtectConfig
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Shared by all channel calls. activity supplies SDK contexts, and mainHandler carries SDK-thread
 * callbacks back before any MethodChannel.Result is answered.
 */
class AuthLoginBridge(
    private val activity: FlutterActivity,
    private val mainHandler: Handler,
) {
    /**
     * Set only by an init callback, to that callback's success flag. A failed or thrown init
     * leaves it false, so the next initShanyan call tries again.
     */
    private var shanyanInitialized = false
    /**
     * True while an init is in flight. Callers that arrive meanwhile only queue their callback
     * instead of starting a second init.
     */
    private var shanyanInitializing = false
    /**
     * Guards the init flags, the message and the callback queue. The SDK call itself runs outside
     * it.
     */
    private val shanyanInitLock = Any()
    /**
     * Callers waiting on the in-flight init. They are copied and cleared in one locked step before
     * being answered.
     */
    private val shanyanInitCallbacks = mutableListOf<(Boolean, String) -> Unit>()
    /**
     * Payload of the last init outcome, handed to callers that reuse an already successful init.
     */
    private var shanyanInitMessage = ""
    /**
     * Set before HTProtect.init runs and never reset, so a failing Yidun init is not retried in
     * this instance.
     */
    private var yidunInitialized = false
    /**
     * Non-null from the launch of a QQ login until one of its terminal callbacks or a failed
     * launch clears it. onActivityResult forwards only while it is set.
     */
    var qqLoginListener: IUiListener? = null

    /**
     * Every unknown method name gets notImplemented. Each handler receives the call's own Result
     * and answers it, possibly later from a posted callback.
     */
    fun register(flutterEngine: FlutterEngine) {
        Log.i(TAG_AUTH_LOGIN, "Auth login bridge register ${deviceLogContext()}")
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, AUTH_CHANNEL).setMethodCallHandler { call, result ->
            Log.d(TAG_AUTH_LOGIN, "Auth login method call method=${call.method} ${deviceLogContext()}")
            when (call.method) {
                "prepareOneClickLogin" -> prepareOneClickLogin(result)
                "requestOneClickLogin" -> requestOneClickLogin(result)
                "requestPhoneCodeRiskToken" -> requestPhoneCodeRiskToken(result)
                "requestWithdrawRiskToken" -> requestWithdrawRiskToken(result)
                "requestWechatLogin" -> requestWechatLogin(result)
                "requestQQLogin" -> requestQQLogin(result)
                else -> result.notImplemented()
            }
        }
    }

    /**
     * Does nothing when no QQ login is pending or the Intent is null. In the null case the
     * listener stays set until a callback or a new QQ login replaces it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        qqLoginListener?.let { listener ->
            data?.let { C00.h(requestCode, resultCode, it, listener) }
        }
    }

    /**
     * Reuses a finished successful init or waits for the pending one. A failure is shown to
     * Flutter only as the SIM message or the generic fallback text.
     */
    private fun requestOneClickLogin(result: MethodChannel.Result) {
        Log.i(TAG_AUTH_LOGIN, "One-click login requested ${deviceLogContext()}")
        initShanyan { ok, message ->
            if (!ok) {
                Log.i(TAG_AUTH_LOGIN, "One-click login blocked by ShanYan init failure message=${redactedPayload(message)} ${deviceLogContext()}")
                result.error("UNAVAILABLE", shanyanFailureMessage(message), null)
                return@initShanyan
            }
            openOneClickLogin(result)
        }
    }

    /**
     * Fire-and-forget: the callback's code and payload are only logged, not stored or returned.
     */
    private fun prefetchShanyanPhoneInfo() {
        Log.i(TAG_AUTH_LOGIN, "ShanYan prefetch start ${deviceLogContext()}")
        OneKeyLoginManager.getInstance().getPhoneInfo { code, payload ->
            Log.d(TAG_AUTH_LOGIN, "ShanYan prefetch callback code=$code message=${redactedPayload(payload)} ${deviceLogContext()}")
        }
    }

    /**
     * ShanYan gets two listeners, one for the auth page and one for the login outcome. Whichever
     * fails or finishes first closes the page, drops the listeners and answers Flutter on the main
     * thread.
     */
    private fun openOneClickLogin(result: MethodChannel.Result) {
        // Only the first of the auth page failure and the login result answers the Flutter call.
        val prepared = AtomicBoolean(false)
        // Returned to Flutter on success so native and Dart logs for one attempt can be matched.
        val traceId = UUID.randomUUID().toString()
        Log.i(TAG_AUTH_LOGIN, "ShanYan openLoginAuth start traceId=$traceId ${deviceLogContext()}")
        OneKeyLoginManager.getInstance().openLoginAuth(
            true,
            { code, payload ->
                Log.d(TAG_AUTH_LOGIN, "ShanYan auth page callback traceId=$traceId code=$code success=${code == SHANYAN_SUCCESS_CODE} message=${redactedPayload(payload)} ${deviceLogContext()}")
                // A successful page code is only logged and leaves prepared false, so the later
                // login callback can still answer.
                if (code != SHANYAN_SUCCESS_CODE && prepared.compareAndSet(false, true)) {
                    mainHandler.post {
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        OneKeyLoginManager.getInstance().removeAllListener()
                        Log.i(TAG_AUTH_LOGIN, "ShanYan auth page failed traceId=$traceId code=$code message=${redactedPayload(payload)} ${deviceLogContext()}")
                        result.error("UNAVAILABLE", shanyanFailureMessage(payload), null)
                    }
                }
            },
            { code, payload ->
                if (prepared.compareAndSet(false, true)) {
                    mainHandler.post {
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        OneKeyLoginManager.getInstance().removeAllListener()
                        val success = code == SHANYAN_SUCCESS_CODE
                        Log.d(TAG_AUTH_LOGIN, "ShanYan login callback traceId=$traceId code=$code success=$success payloadLength=${payload.length} ${deviceLogContext()}")
                        // Code 1000 alone is not enough; the payload must also yield a token. For
                        // example, {"data":{"token":"abc"}} gives "abc" through the nested
                        // fallback.
                        if (code == SHANYAN_SUCCESS_CODE) {
                            val token = extractShanyanToken(payload)
                            Log.d(TAG_AUTH_LOGIN, "ShanYan token parsed traceId=$traceId tokenPresent=${token.isNotEmpty()} tokenLength=${token.length} ${deviceLogContext()}")
                            if (token.isNotEmpty()) {
                                // Flutter receives both tokens only if the Yidun step also
                                // succeeds. Otherwise requestRiskToken answers RISK_CONTROL_FAILED
                                // instead.
                                requestLoginRiskToken(result, "one_click", traceId) { loginRiskToken ->
                                    Log.d(TAG_AUTH_LOGIN, "One-click native result success traceId=$traceId riskTokenPresent=${loginRiskToken.isNotEmpty()} riskTokenLength=${loginRiskToken.length} ${deviceLogContext()}")
                                    result.success(mapOf(
                                        "token" to token,
                                        "ydToken" to loginRiskToken,
                                        "ydBusinessId" to LOGIN_BUSI_YIDUN,
                                        "traceId" to traceId,
                                    ))
                                }
                                return@post
                            }
                            // A success code without a token is answered as UNAVAILABLE, like any
                            // other login failure.
                            Log.d(TAG_AUTH_LOGIN, "ShanYan login success callback without token traceId=$traceId payloadLength=${payload.length} ${deviceLogContext()}")
                            result.error("UNAVAILABLE", shanyanFailureMessage(payload), null)
                            return@post
                        }
                        Log.i(TAG_AUTH_LOGIN, "ShanYan login failed traceId=$traceId code=$code message=${redactedPayload(payload)} ${deviceLogContext()}")
                        result.error("UNAVAILABLE", shanyanFailureMessage(payload), null)
                    }
                }
            },
        )
    }

    /**
     * The API object is created and registered on every call. The install check runs before any
     * Yidun token is requested.
     */
    private fun requestWechatLogin(result: MethodChannel.Result) {
        val api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        val traceId = UUID.randomUUID().toString()
        if (!api.isWXAppInstalled) {
            // The details map carries platform and traceId, so Flutter can match the error to this
            // attempt.
            result.error("UNAVAILABLE", "请先安装微信", mapOf("platform" to "wechat", "traceId" to traceId))
            return
        }
        // The pending result is handed to WechatAuthBridge before the request goes out. A false
        // return from sendReq completes it with an error through that bridge rather than through
        // result directly.
        requestLoginRiskToken(result, "wechat", traceId) { ydToken ->
            WechatAuthBridge.setPendingResult(result, traceId, ydToken, LOGIN_BUSI_YIDUN)
            val request = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // Joins the fixed prefix and the trace id with "|", e.g. "yoio_flutter_login|"
                // followed by the UUID.
                state = WECHAT_LOGIN_STATE + "|" + traceId
            }
            val sent = api.sendReq(request)
            if (!sent) {
                WechatAuthBridge.completeError("微信登录拉起失败", "UNAVAILABLE", traceId)
            }
        }
    }

    /**
     * Differs from requestWithdrawRiskToken only in the scene label and the business id, which is
     * echoed back to Flutter.
     */
    private fun requestPhoneCodeRiskToken(result: MethodChannel.Result) {
        val traceId = UUID.randomUUID().toString()
        requestRiskToken(result, "phone_code", traceId, CODE_BUSI_YIDUN) { token ->
            result.success(mapOf("ydToken" to token, "businessId" to CODE_BUSI_YIDUN, "traceId" to traceId))
        }
    }

    /**
     * Same flow as the phone-code token, using the withdraw business id.
     */
    private fun requestWithdrawRiskToken(result: MethodChannel.Result) {
        val traceId = UUID.randomUUID().toString()
        requestRiskToken(result, "withdraw", traceId, WITHDRAW_BUSI_YIDUN) { token ->
            result.success(mapOf("ydToken" to token, "businessId" to WITHDRAW_BUSI_YIDUN, "traceId" to traceId))
        }
    }

    /**
     * When the C00.f check fails, this answers an error before requesting any Yidun token.
     * Otherwise the listener is built only after the login risk token arrives.
     */
    private fun requestQQLogin(result: MethodChannel.Result) {
        val tencent = C00.c(activity, QQ_APP_ID)
        val traceId = UUID.randomUUID().toString()
        if (!C00.f(activity)) {
            result.error("UNAVAILABLE", "请先安装 QQ", mapOf("platform" to "qq", "traceId" to traceId))
            return
        }
        requestLoginRiskToken(result, "qq", traceId) { ydToken ->
            val listener = object : IUiListener {
                // Leaves qqLoginListener set and answers nothing.
                override fun onWarning(cancel: Int) {
                }

                // Each terminal callback clears the pending listener first, so a late
                // onActivityResult is ignored.
                override fun onComplete(response: Any?) {
                    qqLoginListener = null
                    // A JSONObject is read directly and anything else is parsed from its text. A
                    // null or non-JSON response becomes "", which is answered as the
                    // missing-openid error.
                    val openid = when (response) {
                        is JSONObject -> response.optString("openid")
                        else -> runCatching { JSONObject(response?.toString().orEmpty()).optString("openid") }.getOrDefault("")
                    }
                    if (openid.isNotEmpty()) {
                        result.success(mapOf(
                            "openid" to openid,
                            "platform" to "qq",
                            "traceId" to traceId,
                            "ydToken" to ydToken,
                            "ydBusinessId" to LOGIN_BUSI_YIDUN,
                        ))
                    } else {
                        result.error("UNAVAILABLE", "QQ 登录未返回 openid", mapOf("platform" to "qq", "traceId" to traceId))
                    }
                }

                override fun onError(error: UiError?) {
                    qqLoginListener = null
                    result.error("UNAVAILABLE", error?.errorMessage ?: "QQ 登录失败", mapOf("platform" to "qq", "traceId" to traceId))
                }

                override fun onCancel() {
                    qqLoginListener = null
                    result.error("CANCELLED", "QQ 登录已取消", mapOf("platform" to "qq", "traceId" to traceId))
                }
            }
            // Stored before the launch so onActivityResult can forward the activity result to it.
            qqLoginListener = listener
            eS.H("openSDK_LOG.Tencent", "login() with activity, scope is SCOPE")
            C00.a("login_scope", "scope", "SCOPE")
            val auth = tencent.a
            eS.H("openSDK_LOG.QQAuth", "login()")
            eS.H("openSDK_LOG.QQAuth", "-->login activity: $activity")
            // Logs in through the OEM channel when the installed package carries a channel id,
            // otherwise falls back to the plain login.
            var ret: Int? = null
            try {
                val path = sd0.c(activity)
                if (path != null) {
                    val channelId = jb0.a(File(path))
                    if (!TextUtils.isEmpty(channelId)) {
                        eS.P("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                        eS.H("openSDK_LOG.QQAuth", "loginWithOEM")
                        X9.e_3 = true
                        val channel = if (channelId == "") "null" else channelId
                        X9.c = channel
                        X9.b = channel
                        X9.d = "null"
                        ret = (auth.b as o9).z(activity, listener)
                    }
                }
            } catch (e: Throwable) {
                eS.F("openSDK_LOG.QQAuth", "-->login get channel id exception.", e)
            }
            // Also reached after an exception in the channel branch, so a failed channel attempt
            // still gets one plain launch.
            if (ret == null) {
                eS.D("openSDK_LOG.QQAuth", "-->login channelId is null ")
                X9.e_3 = false
                ret = (auth.b as o9).z(activity, listener)
            }
            // Any non-zero return is treated as a launch failure, reported with that value as
            // errorCode. The listener is cleared, so no later callback is forwarded.
            if (ret != 0) {
                qqLoginListener = null
                result.error("UNAVAILABLE", "QQ 登录拉起失败", mapOf("platform" to "qq", "traceId" to traceId, "errorCode" to ret))
            }
        }
    }

    /**
     * Always answers through success with a success flag and a redacted message, never through
     * error. It returns without waiting for the prefetch.
     */
    private fun prepareOneClickLogin(result: MethodChannel.Result) {
        Log.i(TAG_AUTH_LOGIN, "One-click login prepare requested ${deviceLogContext()}")
        if (!AgreementConsent.INSTANCE.hasAccepted(activity)) {
            Log.i(TAG_AUTH_LOGIN, "One-click login prefetch skipped before agreement ${deviceLogContext()}")
            result.success(mapOf("success" to false, "message" to "agreement_not_accepted"))
            return
        }
        initShanyan { ok, message ->
            if (ok) {
                prefetchShanyanPhoneInfo()
            }
            result.success(mapOf("success" to ok, "message" to redactedPayload(message)))
        }
    }

    /**
     * Calls initYidun every time; that call does nothing once set up or before consent, and the
     * token request still runs. A token is accepted only with code 200 and non-empty text.
     * Anything else answers RISK_CONTROL_FAILED with the SDK's code.
     */
    private fun requestRiskToken(
        result: MethodChannel.Result,
        scene: String,
        traceId: String,
        businessId: String,
        consume: (String) -> Unit,
    ) {
        initYidun()
        Log.d(TAG_AUTH_LOGIN, "Yidun token request start platform=$scene traceId=$traceId businessId=$businessId ${deviceLogContext()}")
        runCatching {
            // The SDK callback is posted to mainHandler before consume or result runs.
            HTProtect.getTokenAsync(YIDUN_TOKEN_TIMEOUT_MS, businessId) { antiCheatResult ->
                mainHandler.post {
                    val token = antiCheatResult.token.orEmpty()
                    Log.d(TAG_AUTH_LOGIN, "Yidun token callback platform=$scene traceId=$traceId code=${antiCheatResult.code} codeStr=${antiCheatResult.codeStr} tokenPresent=${token.isNotEmpty()} tokenLength=${token.length} ${deviceLogContext()}")
                    if (antiCheatResult.code == 200 && token.isNotEmpty()) {
                        consume(token)
                    } else {
                        result.error(
                            "RISK_CONTROL_FAILED",
                            antiCheatResult.codeStr ?: "登录环境校验失败",
                            mapOf("platform" to scene, "traceId" to traceId, "errorCode" to antiCheatResult.code),
                        )
                    }
                }
            }
        }.onFailure { error ->
            result.error("RISK_CONTROL_FAILED", error.message ?: "登录环境校验失败", mapOf("platform" to scene, "traceId" to traceId))
            Log.d(TAG_AUTH_LOGIN, "Yidun token request exception platform=$scene traceId=$traceId error=${error.message} ${deviceLogContext()}")
        }
    }

    /**
     * Fixes the business id to the login one used by the one-click, WeChat and QQ flows.
     */
    private fun requestLoginRiskToken(
        result: MethodChannel.Result,
        scene: String,
        traceId: String,
        consume: (String) -> Unit,
    ) {
        requestRiskToken(result, scene, traceId, LOGIN_BUSI_YIDUN, consume)
    }

    /**
     * The consent check comes before the flag is set, so calls made before acceptance can still
     * initialize later.
     */
    private fun initYidun() {
        if (yidunInitialized) {
            Log.i(TAG_AUTH_LOGIN, "Yidun init skipped initialized=true ${deviceLogContext()}")
            return
        }
        if (!AgreementConsent.INSTANCE.hasAccepted(activity)) {
            Log.i(TAG_AUTH_LOGIN, "Yidun init blocked before privacy agreement ${deviceLogContext()}")
            return
        }
        // Set before init and its callback, so concurrent or later calls never start a second init
        // even if this one reports failure.
        yidunInitialized = true
        Log.d(TAG_AUTH_LOGIN, "Yidun init start productIdSet=${YIDUN_PRODUCT_ID.isNotEmpty()} loginBusinessIdSet=${LOGIN_BUSI_YIDUN.isNotEmpty()} ${deviceLogContext()}")
        val config = HTProtectConfig().apply { setServerType(1) }
        HTProtect.init(activity.applicationContext, YIDUN_PRODUCT_ID, { code, message ->
            Log.i(TAG_AUTH_LOGIN, "Yidun init callback code=$code message=$message ${deviceLogContext()}")
        }, config)
    }

    /**
     * consume may be null, which starts or joins init without being told the outcome. Every notice
     * to a caller is posted through mainHandler.
     */
    private fun initShanyan(consume: ((Boolean, String) -> Unit)? = null) {
        if (!AgreementConsent.INSTANCE.hasAccepted(activity)) {
            Log.i(TAG_AUTH_LOGIN, "ShanYan init blocked before privacy agreement ${deviceLogContext()}")
            // Answers without touching any init state, so init can start once consent is given.
            mainHandler.post { consume?.invoke(false, "agreement_not_accepted") }
            return
        }
        synchronized(shanyanInitLock) {
            if (shanyanInitialized) {
                Log.d(TAG_AUTH_LOGIN, "ShanYan init reused initialized=true message=${shanyanInitMessage} ${deviceLogContext()}")
                if (consume != null) {
                    mainHandler.post { consume(true, shanyanInitMessage) }
                }
                return
            }
            // Queued before the in-progress check, so a caller joining a pending init is answered
            // by that init's callback.
            if (consume != null) {
                shanyanInitCallbacks.add(consume)
            }
            if (shanyanInitializing) {
                Log.d(TAG_AUTH_LOGIN, "ShanYan init already in progress pendingCallbacks=${shanyanInitCallbacks.size} ${deviceLogContext()}")
                return
            }
            shanyanInitializing = true
        }
        Log.i(TAG_AUTH_LOGIN, "ShanYan init start appIdSet=${SHANYAN_APP_ID.isNotEmpty()} ${deviceLogContext()}")

        // The SDK call runs outside the lock; its callback takes the lock again to publish the
        // outcome.
        runCatching {
            OneKeyLoginManager.getInstance().init(activity.applicationContext, SHANYAN_APP_ID) { code, payload ->
                val message = payload.orEmpty()
                val ok = isShanyanInitSuccess(code, message)
                Log.d(TAG_AUTH_LOGIN, "ShanYan init callback code=$code success=$ok message=${redactedPayload(message)} package=${activity.packageName} ${deviceLogContext()}")
                val callbacks: List<(Boolean, String) -> Unit>
                synchronized(shanyanInitLock) {
                    shanyanInitializing = false
                    // Stores the outcome, so a failure here lets the next request retry instead of
                    // reusing it.
                    shanyanInitialized = ok
                    shanyanInitMessage = message
                    // Copying and clearing under the lock means a caller arriving after this point
                    // starts a fresh init rather than being lost.
                    callbacks = shanyanInitCallbacks.toList()
                    shanyanInitCallbacks.clear()
                }
                callbacks.forEach { callback ->
                    mainHandler.post { callback(ok, message) }
                }
            }
        }.onFailure { error ->
            val message = error.message.orEmpty()
            // shanyanInitialized is left as it was, which is false since success would have
            // returned early, and every queued caller gets false.
            val callbacks: List<(Boolean, String) -> Unit>
            synchronized(shanyanInitLock) {
                shanyanInitializing = false
                shanyanInitMessage = message
                callbacks = shanyanInitCallbacks.toList()
                shanyanInitCallbacks.clear()
            }
            Log.i(TAG_AUTH_LOGIN, "ShanYan init exception message=$message ${deviceLogContext()}")
            callbacks.forEach { callback ->
                mainHandler.post { callback(false, message) }
            }
        }
    }

    /**
     * Accepts code 1000 or success markers in the payload. For example, code 1022 with
     * {"innerCode":0} counts as success. A non-JSON payload falls back to searching the raw text.
     */
    private fun isShanyanInitSuccess(code: Int, payload: String): Boolean {
        if (code == SHANYAN_SUCCESS_CODE) return true
        return runCatching {
            val json = JSONObject(payload)
            val innerCode = json.optInt("innerCode", -1)
            val innerDesc = json.optString("innerDesc")
            val message = json.optString("message")
            innerCode == 0 || innerDesc.equals("success", ignoreCase = true) || message.contains("初始化成功")
        }.getOrElse {
            payload.contains("初始化成功")
        }
    }

    /**
     * Surfaces only the SIM-card message, found in either the parsed message or the raw payload.
     * Every other failure becomes the generic text.
     */
    private fun shanyanFailureMessage(payload: String): String {
        val message = runCatching { JSONObject(payload).optString("message") }.getOrDefault("")
        return if (message.contains("无法识别sim卡或没有sim卡") || payload.contains("无法识别sim卡或没有sim卡")) {
            "无法识别sim卡或没有sim卡"
        } else {
            SHANYAN_UNAVAILABLE_MESSAGE
        }
    }

    /**
     * Removes top-level and data.token before logging. For example,
     * {"code":1,"data":{"token":"t","x":1}} becomes {"code":1,"data":{"x":1}}. Null gives "", and
     * non-JSON text is returned unchanged.
     */
    private fun redactedPayload(payload: String?): String {
        val source = payload.orEmpty()
        if (source.isEmpty()) {
            return ""
        }
        return runCatching {
            val root = JSONObject(source)
            root.remove("token")
            root.optJSONObject("data")?.remove("token")
            root.toString()
        }.getOrDefault(source)
    }

    /**
     * Prefers a non-blank top-level token and otherwise falls back to data.token. Unparseable JSON
     * gives "", which callers treat as no token.
     */
    private fun extractShanyanToken(payload: String): String {
        return runCatching {
            val root = JSONObject(payload)
            root.optString("token").ifBlank {
                root.optJSONObject("data")?.optString("token").orEmpty()
            }
        }.getOrDefault("")
    }

    companion object {
        /**
         * Must equal the channel name used on the Dart side, or no calls arrive.
         */
        private const val AUTH_CHANNEL = "yoio/auth_login"
        val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        val QQ_APP_ID = "YOUR_QQ_APP_ID"
        val SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID"
        val YIDUN_PRODUCT_ID = "YOUR_YIDUN_PRODUCT_ID"
        val LOGIN_BUSI_YIDUN = "YOUR_YIDUN_LOGIN_BUSINESS_ID"
        val CODE_BUSI_YIDUN = "YOUR_YIDUN_CODE_BUSINESS_ID"
        val WITHDRAW_BUSI_YIDUN = "YOUR_YIDUN_WITHDRAW_BUSINESS_ID"
        private const val TAG_AUTH_LOGIN = "YOIO_AUTH_LOGIN"
        private const val WECHAT_LOGIN_STATE = "yoio_flutter_login"
        /**
         * Milliseconds passed to getTokenAsync as its timeout.
         */
        private const val YIDUN_TOKEN_TIMEOUT_MS = 3000
        /**
         * The success code for ShanYan init, the auth-page callback and the login callback alike.
         */
        private const val SHANYAN_SUCCESS_CODE = 1000
        private const val SHANYAN_UNAVAILABLE_MESSAGE = "一键登录失败，请使用其他方式登录"

        /**
         * Appended to every log line so reports can be grouped by device and API level.
         */
        fun deviceLogContext(): String {
            return "deviceManufacturer=${Build.MANUFACTURER} deviceBrand=${Build.BRAND} deviceModel=${Build.MODEL} sdk=${Build.VERSION.SDK_INT}"
        }
    }
}

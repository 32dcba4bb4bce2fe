package com.quavoza.www.net.util

/**
 * Local failure kinds of the coroutine stack. key is the code handed to MyAppException, value its
 * message; ExceptionHandle may put a more precise message in the exception's errorMsg.
 */
enum class Error(val key: Int, var err: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    IO_ERROR(1007, "网络异常，请稍后重试");

    val value: String
        get() = err
}

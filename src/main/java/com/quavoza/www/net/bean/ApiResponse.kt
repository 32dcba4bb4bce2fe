/*
 * Wraps a server reply as a BaseResponse that succeeds only when status is 200. A null status
 * counts as -1, so with desc also null the message is "-1:Net Error".
 */
package com.quavoza.www.net.bean

import com.quavoza.www.util.StringUtil
import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(val status: Int?, val desc: String?, val realData: T) : BaseResponse<T>() {
    override fun isSucces() = getResponseCode()==200

    override fun getResponseCode() = StringUtil.getIntFromObject(status ?: -1)

    override fun getResponseData(): T = realData

    override fun getResponseMsg() = desc ?: "${StringUtil.getIntFromObject(status?:-1)}:Net Error"
}

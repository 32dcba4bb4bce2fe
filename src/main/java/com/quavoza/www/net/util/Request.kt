package com.quavoza.www.net.util

import androidx.lifecycle.coroutineScope
import com.quavoza.www.net.api.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs one Retrofit call and hands its data to requestSuccessListener on the main thread. A
 * response that is not a success, and any failure of the call, reach requestErrorListener as a
 * MyAppException passed through ExceptionHandle.
 */
fun <T> request(
    block: suspend () -> BaseResponse<T>,
    requestSuccessListener: (T) -> Unit,
    requestErrorListener: (MyAppException) -> Unit = {}
): Job = launchRequest(MainScope(), block, requestSuccessListener, requestErrorListener)

/**
 * As above, bound to the presenter's view: the call is cancelled when the view is destroyed.
 */
fun <T> request(
    presenter: BasePresenter<*>,
    block: suspend () -> BaseResponse<T>,
    requestSuccessListener: (T) -> Unit,
    requestErrorListener: (MyAppException) -> Unit = {}
): Job {
    val scope = presenter.view?.lifecycle()?.coroutineScope ?: MainScope()
    return launchRequest(scope, block, requestSuccessListener, requestErrorListener)
}

private fun <T> launchRequest(
    scope: CoroutineScope,
    block: suspend () -> BaseResponse<T>,
    requestSuccessListener: (T) -> Unit,
    requestErrorListener: (MyAppException) -> Unit
): Job = scope.launch(Dispatchers.Main) {
    runCatching { block() }
        .onSuccess { response ->
            runCatching {
                if (response.isSucces()) {
                    requestSuccessListener(response.getResponseData())
                } else {
                    throw MyAppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
                }
            }.onFailure { requestErrorListener(ExceptionHandle.handleException(it)) }
        }
        .onFailure { requestErrorListener(ExceptionHandle.handleException(it)) }
}

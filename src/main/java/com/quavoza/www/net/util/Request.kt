package com.quavoza.www.net.util

import androidx.lifecycle.coroutineScope
import com.quavoza.www.net.api.BasePresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs one Retrofit call and hands its data to success on the main thread. A response that is
 * not a success, and any failure of the call other than its cancellation, reach error as a
 * MyAppException passed through ExceptionHandle.
 */
fun <T> request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (MyAppException) -> Unit = {}
): Job = launchRequest(MainScope(), block, success, error)

/**
 * As above, bound to the presenter's view: the call is cancelled when the view is destroyed.
 */
fun <T> request(
    presenter: BasePresenter<*>,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (MyAppException) -> Unit = {}
): Job {
    val scope = presenter.view?.lifecycle()?.coroutineScope ?: MainScope()
    return launchRequest(scope, block, success, error)
}

private fun <T> launchRequest(
    scope: CoroutineScope,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (MyAppException) -> Unit
): Job = scope.launch(Dispatchers.Main) {
    runCatching { block() }
        .onSuccess { response ->
            runCatching {
                if (response.isSucces()) {
                    success(response.getResponseData())
                } else {
                    throw MyAppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
                }
            }.onFailure { error(ExceptionHandle.handleException(it)) }
        }
        .onFailure {
            // A call cancelled with its screen ends there: no failure reaches the gone screen.
            if (it is CancellationException) throw it
            error(ExceptionHandle.handleException(it))
        }
}

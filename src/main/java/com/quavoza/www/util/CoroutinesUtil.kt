package com.quavoza.www.util

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavoza.www.net.util.LifeCycleUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Simplified coroutine utility with lifecycle awareness
 */
object CoroutinesUtil {
    private const val TAG = "CoroutinesUtil"

    private const val DEFAULT_TIMEOUT = 5000L  // Default timeout of 5 seconds

    /**
     * Launch a coroutine on the main thread with lifecycle awareness.
     *
     * @param lifecycleOwner Optional lifecycle owner to bind coroutine lifecycle
     * @param context Optional context to resolve lifecycle if lifecycleOwner is not provided
     * @param delayTimeMillis Optional delay before execution starts
     * @param timeoutMillis Optional timeout for the coroutine execution
     * @param block Suspend function to be executed in the coroutine
     * @return Job representing the launched coroutine
     */
    fun launchMain(
        lifecycleOwner: LifecycleOwner? = null,
        context: Context? = null,
        delayTimeMillis: Long = 0L,
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(
            lifecycleOwner = lifecycleOwner,
            context = context,
            coroutineContext = Dispatchers.Main,
            delayTimeMillis = delayTimeMillis,
            timeoutMillis = timeoutMillis,
            block = block
        )
    }

    /**
     * Launch a coroutine on the IO thread with lifecycle awareness.
     *
     * @param lifecycleOwner Optional lifecycle owner to bind coroutine lifecycle
     * @param context Optional context to resolve lifecycle if lifecycleOwner is not provided
     * @param delayTimeMillis Optional delay before execution starts
     * @param timeoutMillis Optional timeout for the coroutine execution
     * @param block Suspend function to be executed in the coroutine
     * @return Job representing the launched coroutine
     */
    fun launchIO(
        lifecycleOwner: LifecycleOwner? = null,
        context: Context? = null,
        delayTimeMillis: Long = 0L,
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(
            lifecycleOwner = lifecycleOwner,
            context = context,
            coroutineContext = Dispatchers.IO,
            delayTimeMillis = delayTimeMillis,
            timeoutMillis = timeoutMillis,
            block = block
        )
    }

    /**
     * Execute code on the main thread with optional timeout.
     *
     * @param timeoutMillis Optional timeout for the coroutine execution
     * @param block Suspend function to be executed in the Main context
     * @return Result of the execution
     */
    suspend fun <T> withMain(
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        block: suspend CoroutineScope.() -> T
    ): T {
        // This hops to Dispatchers.Default through withTimeout and then to Main, so the timeout
        // bounds both switches. On expiry it throws instead of returning null like the launch
        // helpers do.
        return withTimeout(timeoutMillis) {
            withContext(Dispatchers.Main, block)
        }
    }

    /**
     * Execute code on the IO thread with optional timeout.
     *
     * @param timeoutMillis Optional timeout for the coroutine execution
     * @param block Suspend function to be executed in the IO context
     * @return Result of the execution
     */
    suspend fun <T> withIO(
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        block: suspend CoroutineScope.() -> T
    ): T {
        return withTimeout(timeoutMillis) {
            withContext(Dispatchers.IO, block)
        }
    }

    /**
     * Launch a coroutine on the given context.
     * Handles context resolution and lifecycle management.
     */
    fun launch(
        lifecycleOwner: LifecycleOwner?,
        context: Context?,
        coroutineContext: CoroutineContext,
        delayTimeMillis: Long = 0L,
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // A timeout of 0 (as the room controller passes) means no limit.
        val limit = if (timeoutMillis > 0) timeoutMillis else Long.MAX_VALUE
        // This only catches errors raised while starting the coroutine. Exceptions thrown inside
        // block happen later and never reach this catch.
        return try {
            when {
                // If lifecycle owner is provided, use its lifecycle scope
                lifecycleOwner != null -> {
                    // Check if lifecycleScope is valid
                    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // Lifecycle is destroyed: run in a new scope that is not tied to it
                        CoroutineScope(Job() + coroutineContext + CoroutineExceptionHandler { _, _ -> }).launch {
                            // delayTimeMillis is not applied here. The empty handler swallows any
                            // exception from block. No lifecycle cancels this job, so only the
                            // timeout or the returned Job can stop it.
                            withTimeoutOrNull(limit) { block() }
                        }
                    } else {
                        lifecycleOwner.lifecycleScope.launch(coroutineContext) {
                            // The delay runs before the timeout starts counting. With a 1000 ms
                            // delay and a 5000 ms timeout, the job can last up to 6000 ms.
                            // lifecycleScope cancels the delay if the owner is destroyed first.
                            if (delayTimeMillis > 0) {
                                delay(delayTimeMillis)
                            }
                            val result = withTimeoutOrNull(limit) {
                                block()
                            }
                            // The block returns Unit, so null here only means the timeout fired.
                            // Work that runs past the timeout is cancelled with only a warning
                            // logged.
                            if (result == null) {
                                Log.w(TAG, "Coroutine timed out after $timeoutMillis ms")
                            }
                        }
                    }
                }

                // If context is provided, try to resolve its lifecycle
                context != null -> {
                    // When no owner can be resolved, the call fails rather than falling back to an
                    // unbound scope like the no-context path does.
                    val contextLifecycleOwner = LifeCycleUtil.getLifecycleOwner(context)
                    when {
                        // If lifecycle owner is resolved from context
                        contextLifecycleOwner != null -> {
                            // Check if lifecycle is destroyed
                            if (contextLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                                // Lifecycle is destroyed: run in a new scope that is not tied to it
                                CoroutineScope(Job() + coroutineContext + CoroutineExceptionHandler { _, _ -> }).launch {
                                    withTimeoutOrNull(limit) { block() }
                                }
                            } else {
                                contextLifecycleOwner.lifecycleScope.launch(coroutineContext) {
                                    if (delayTimeMillis > 0) {
                                        delay(delayTimeMillis)
                                    }
                                    val result = withTimeoutOrNull(limit) {
                                        block()
                                    }
                                    if (result == null) {
                                        Log.w(TAG, "Coroutine timed out after $timeoutMillis ms")
                                    }
                                }
                            }
                        }
                        // If no lifecycle can be resolved
                        else -> {
                            // This reaches the catch below and is rethrown unchanged, so callers
                            // see IllegalArgumentException, not a wrapped error.
                            throw IllegalArgumentException("Context does not provide a lifecycle. Use a lifecycle-aware context or LifecycleOwner")
                        }
                    }
                }

                // No lifecycle available
                else -> {
                    // Use a dedicated scope with error handling
                    CoroutineScope(Job() + coroutineContext + CoroutineExceptionHandler { _, _ -> }).launch {
                        // The empty handler discards failures.
                        // Callers must keep the returned Job if they need to cancel it.
                        if (delayTimeMillis > 0) {
                            delay(delayTimeMillis)
                        }
                        withTimeoutOrNull(limit) {
                            block()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // In case of any exception, catch and handle
            when (e) {
                is IllegalArgumentException, is IllegalStateException -> throw e
                else -> {
                    Log.e(TAG, "launch exception: ${e.message}", e)
                    // Every other launch-time failure is wrapped. As a result, callers only ever
                    // get IllegalArgumentException or IllegalStateException from this method.
                    throw IllegalStateException("Failed to launch coroutine: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Utility method to safely execute a suspending block with timeout
     *
     * @param timeoutMillis Maximum execution time
     * @param dispatcher Optional dispatcher for the coroutine
     * @param block Suspend function to execute
     * @return Result of the block execution
     * @throws TimeoutCancellationException if the execution exceeds the timeout
     */
    suspend fun <T> withTimeout(
        timeoutMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: suspend CoroutineScope.() -> T
    ): T {
        // The fully qualified name is required because this method is also named withTimeout, and
        // an unqualified call would resolve to itself and recurse. The timeout also covers the
        // dispatcher switch, and it throws TimeoutCancellationException instead of returning null.
        return kotlinx.coroutines.withTimeout(timeoutMillis) {
            withContext(dispatcher) {
                block()
            }
        }
    }
}

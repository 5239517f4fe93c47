@file:JvmMultifileClass
@file:JvmName("Coroutines")

package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Launches [block] in a new coroutine without blocking the caller and returns its [Job].
 *
 * @param context a context, in addition to the current coroutine context, that should be added to the context of a new coroutine.
 *   The resulting context is derived from the receiver [CoroutineScope] using the [newCoroutineContext] operation.
 * @param start optional start policy, see: [StartMode.DEFAULT] for details.
 * @param block the coroutine block.
 */
public fun CoroutineScope.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: StartMode = StartMode.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val context = newCoroutineContext(this, context)
    // A lazy start keeps the block in the coroutine so it can run when the job is started later.
    // An eager start hands the block over only through start.
    val coroutine = if (start.isLazy)
        LazyLaunchCoroutine(context, block) else
        LaunchCoroutine(context, true)

    // The coroutine is passed as both the receiver and the completion of the block, so its result
    // completes the returned job.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Starts [block] in a new coroutine and returns its result as an [AsyncResult].
 */
fun <T> CoroutineScope.asyncCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: StartMode = StartMode.DEFAULT,
    block: suspend CoroutineScope.() -> T
): AsyncResult<T> {
    val context = newCoroutineContext(this, context)
    val coroutine = if (start.isLazy)
        LazyAsyncCoroutine(context, block) else
        AsyncCoroutine<T>(context, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Calls [block] with the given coroutine context, suspends until it completes and returns the result.
 * The block is dispatched to the new context only if its [ContinuationInterceptor] differs from
 * the one of the current coroutine; otherwise it runs in place.
 *
 * @param context the new context that will be active during the execution of the [block].
 *   The resulting context is derived from the current coroutine context using the [combineContexts] operation.
 * @param block the coroutine code which will be invoked in the new context.
 */
public suspend fun <T> withContextCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    val newContext = combineContexts(oldContext, context)
    ensureActive(newContext)
    // This is an identity check, so it takes the fast path only when combining returned the very
    // same context object.
    if (newContext === oldContext) {
        // No actual context switch is required: invoke block directly.
        // This is a fast path.
        val coroutine = ScopedCoroutine(newContext, uCont)
        return@suspendCoroutineUninterceptedOrReturn startDirect(coroutine, coroutine, block)
    }
    // With an equal interceptor no dispatch is needed, but the new context elements must still be
    // installed on the current thread.
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Same interceptor: run in place, but with the new context installed on this thread
        val coroutine = SameThreadCoroutine(newContext, uCont)
        val holder = BaseCoroutine.dispatchCall(arrayOf<Any?>(coroutine), 2106164453, -2106164453, System.identityHashCode(coroutine)) as CoroutineContext
        val oldValue = updateThreadContext(holder, null)
        // The finally block restores the previous thread context even if starting the block
        // throws.
        try {
            startDirect(coroutine, coroutine, block)
        } finally {
            restoreThreadContext(holder, oldValue)
        }
    } else {
        // Slow path -- use new dispatcher
        val coroutine = DispatchedCallCoroutine(newContext, uCont)
        startCancellable(block, coroutine, coroutine)
        coroutine.getCompleted()
    }
}

/*
 * Builds cold Flows whose collection body runs in its own coroutine scope, using
 * kotlinx.coroutines internals reachable through the file-level Suppress; scopedFlow's collect
 * calls runInFlowScope, so each collection gets a fresh scope.
 */
@file:JvmName("ScopedFlows")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FlowCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

// Runs [block] in a child scope of the calling coroutine and returns its result.
suspend fun <R> runInFlowScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowCoroutine(continuation.context, continuation)
        // Starts the block undispatched on the current thread; the result returns directly unless
        // the block suspends.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

fun <R> scopedFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            runInFlowScope { block(collector) }
        }
    }
}

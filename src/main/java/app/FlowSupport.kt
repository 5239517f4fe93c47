package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * The terminal operators of kotlinx.coroutines' flows in the form that the suspend lambdas' state machines call
 * them: with the lambda as the continuation, answering the suspended marker while the flow runs.
 */
object FlowSupport {
    private val collectFlow: suspend (Flow<*>) -> Unit = { flow -> flow.collect() }

    /** Collects [flow] to its end, dropping its values: the flow's `collect()`. */
    @JvmStatic
    fun collectAll(flow: Flow<*>, continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        collectFlow.startCoroutineUninterceptedOrReturn(flow, continuation as Continuation<Unit>)

    /** Waits until [flow] completes, dropping its values: the flow's `collect()`. */
    @JvmStatic
    fun await(flow: Flow<*>, continuation: Continuation<*>): Any? = collectAll(flow, continuation)
}

/*
 * Completes a ResultSignal with a boxed true when run as a coroutine lambda, then returns Unit
 * without suspending. invoke goes through awaitResult, which makes a fresh copy with create and
 * starts it with a successful Unit result.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Every copy made by create completes the same ResultSignal.
 */
internal class ResultReportLambda(
    private val result: ResultSignal<Boolean>,
    continuation: Continuation<in ResultReportLambda>?,
) : CoroutineLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        CoroutineMarkers.coroutineSuspended()
        // A failed starting result is rethrown before the signal is completed.
        result.getOrThrow()
        this.result.complete(BooleanBoxing.box(true))
        return Unit
    }

    /**
     * Does not wait: the created copy completes the signal and returns Unit at once.
     */
    fun awaitResult(dispatchQueue: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(dispatchQueue, continuation) as ResultReportLambda).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invoke(dispatchQueue: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return awaitResult(dispatchQueue, continuation)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ResultReportLambda(this.result, continuation as Continuation<in ResultReportLambda>)
    }
}

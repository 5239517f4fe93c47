/*
 * Coroutine lambda with two parameters, a DetachEvent and a continuation, whose body does no work.
 * execute builds a fresh instance through create and runs invokeSuspend on it with a successful
 * Unit result. The body discards the result of suspendedMarker and returns Unit, unless the
 * incoming result is a failure, which getOrThrow rethrows.
 */
package o

import kotlin.coroutines.Continuation

internal class SuspendActionContinuation(continuation: Continuation<in SuspendActionContinuation>?) :
    CoroutineLambda(2, continuation), Function2<DetachEvent, Continuation<in Unit>, Any?> {

    internal var index: Int = 0

    override fun invoke(detach: DetachEvent, continuation: Continuation<in Unit>): Any? {
        return execute(detach, continuation)
    }

    fun execute(
        detach: DetachEvent,
        continuation: Continuation<in Unit>
    ): Any? {
        return (create(detach, continuation) as SuspendActionContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        CoroutineSupport.suspendedMarker()
        result.getOrThrow()
        return Unit
    }

    /**
     * The value argument is ignored; only the completion is passed to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendActionContinuation(completion as Continuation<in SuspendActionContinuation>)
    }
}

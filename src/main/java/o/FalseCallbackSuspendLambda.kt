/*
 * Wraps a one-shot coroutine body. invoke builds a fresh instance bound to the given continuation
 * through create, then runs invokeSuspend directly with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Suspend block that reports `false` to [onEvent] as soon as it runs. */
internal class FalseCallbackSuspendLambda(
    internal val onEvent: (Boolean) -> Unit,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    internal var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance that shares the same onEvent callback, so separate
        // launches keep separate continuations.
        return FalseCallbackSuspendLambda(onEvent, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as FalseCallbackSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        CoroutineIntrinsics.coroutineSuspended()
        // A failed incoming result is rethrown here, so onEvent is not called in that case.
        result.throwOnFailure()
        onEvent.invoke(BooleanBoxing.box(false))
        return Unit
    }
}

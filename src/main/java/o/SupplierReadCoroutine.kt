/*
 * A two-argument suspend lambda whose body finishes at once with Unit, doing no suspending work.
 */
package o

import kotlin.coroutines.Continuation

internal class SupplierReadCoroutine(
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as EffectScope, p2 as Continuation<Unit>)
    }

    fun invoke(detach: EffectScope, continuation: Continuation<Unit>): Any? {
        // Each call builds a fresh instance through create and runs it, so no state carries
        // between calls.
        return (create(detach, continuation) as SupplierReadCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SupplierReadCoroutine(completion)
    }
}

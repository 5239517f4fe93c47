/*
 * Runs a coroutine step that sets the boolean held in a shared ObjectRef to true and finishes with
 * Unit. invoke first builds a fresh copy through create with the given continuation, then runs its
 * body at once.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ConfirmationCoroutine(private val ref: Ref.ObjectRef<MutableValue<Boolean>>, continuation: Continuation<Any?>?)
        : CoroutineLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        ref.element.update(true)
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as ConfirmationCoroutine).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ConfirmationCoroutine(this.ref, completion as Continuation<Any?>)
    }
}

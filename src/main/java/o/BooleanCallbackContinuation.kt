/*
 * Runs a coroutine body that writes a boxed `true` into the `StateHolder` it was built with and
 * then finishes with `Unit` without suspending. `create` builds a new instance with the same
 * holder and a new completion, and `invoke` and `runWithScope` cast their arguments, build that
 * instance and run its body at once.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sets [callback] to `true`.
 */
@Suppress("UNCHECKED_CAST")
internal class BooleanCallbackContinuation(
    private val callback: StateHolder<Boolean>,
    continuation: Continuation<in BooleanCallbackContinuation>?
) : CoroutineLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    internal var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineMarkers.suspended()
        this.callback.update(
            BooleanBox.of(true)
        )
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BooleanCallbackContinuation(
            this.callback,
            completion as Continuation<in BooleanCallbackContinuation>
        ) as Continuation<Unit>
    }

    fun runWithScope(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // The scope goes to `create` but is not kept, so only the callback carries over to the new
        // instance whose body runs here.
        return (this.create(scope, completion) as BooleanCallbackContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.runWithScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }
}

/*
 * Sends StatusNotifier's callback a Reset event, then a Message event carrying
 * StatusNotifier.statusMessage(); invoke casts its two arguments to a scope and continuation, and
 * create builds a fresh instance bound to the same owner, which runs the body.
 */
package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body started by [StatusNotifier]: reports a reset to the owner's callback,
 * then reports the current status message.
 */
internal class StatusNotifierLambda internal constructor(
    private val owner: StatusNotifier,
    continuation: Continuation<in StatusNotifierLambda>?
) : CoroutineLambda(2, @Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>?)), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // Reset goes out before the message is fetched, so the callback always sees Reset first.
        this.owner.callback.invoke(StatusContract.Event.Reset)
        val function1: (StatusContract.Event) -> Unit = this.owner.callback
        val message: String = StatusNotifier.statusMessage()
        function1.invoke(StatusContract.Event.Message(message))
        return Unit
    }

    fun invokeInScope(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // The body runs at once on the fresh instance and never suspends, so this always returns
        // Unit.
        return (create(coroutineScope, continuation) as StatusNotifierLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeInScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return StatusNotifierLambda(this.owner, continuation as Continuation<in StatusNotifierLambda>)
    }
}

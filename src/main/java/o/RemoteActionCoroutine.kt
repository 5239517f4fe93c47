/*
 * A two-argument suspend block. Through invoke, create builds a fresh instance bound to the
 * caller's continuation and runs invokeSuspend on it at once. Each run calls
 * CoroutineState.suspended, passes a fixed string to TextHandler.handle and returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RemoteActionCoroutine(
    continuation: Continuation<in RemoteActionCoroutine>?
) : SuspendTask(2, continuation as Continuation<Any?>?), (CoroutineScope, Continuation<in Unit>) -> Any? {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineState.suspended()
        val state = label
        TextHandler.handle("")
        return Unit
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as RemoteActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is not kept. Only the completion continuation is passed to the new
        // instance.
        return RemoteActionCoroutine(completion as Continuation<in RemoteActionCoroutine>)
    }
}

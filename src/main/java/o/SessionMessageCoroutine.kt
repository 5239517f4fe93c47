/*
 * A suspend block holding a controller and a message. Through invoke, create builds a copy bound
 * to the caller's continuation and runs it at once. Each run posts a SessionMessageAction for that
 * controller and message, then returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SessionMessageCoroutine(
    private val controller: MessageController,
    private val message: String,
    continuation: Continuation<in SessionMessageCoroutine>?
) : SuspendTask(2, continuation as Continuation<Any?>?), (CoroutineScope, Continuation<in Unit>) -> Any? {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineState.suspended()
        val state = label
        controller.post(SessionMessageAction(controller, message))
        return Unit
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as SessionMessageCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy reuses the same controller and message, so every run posts the same text.
        return SessionMessageCoroutine(controller, message, completion as Continuation<in SessionMessageCoroutine>)
    }
}

/*
 * A two-argument coroutine block that, when run, sends the owner's action handler a flow
 * StateChange and returns Unit at once. It never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OnCreate(
    private val owner: ASN1OctetString,
    continuation: Continuation<in OnCreate>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each call builds a fresh instance bound to the same owner and the given continuation, so
     * invoke runs on its own copy.
     */
    override fun create(scope: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val onCreate = OnCreate(owner, continuation as Continuation<in OnCreate>)
        return onCreate as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as OnCreate).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineMarkers.coroutineSuspended()
        // A failure carried in the resumed result is rethrown before any action is sent.
        result.throwOnFailure()
        owner.actionHandler().invoke(ScreenAction.Flow.StateChange(false, false, null, null, false, false, false, 127))
        return Unit
    }
}

/*
 * Coroutine body that runs the stored action when the sell-pending flag is set, then clears that
 * flag. It never suspends and completes with Unit on its first resume.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class VerifySuspend(
    private val action: PendingAction,
    private val flag: StateHolder<Boolean>,
    continuation: Continuation<in VerifySuspend>?
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        when {
            FxQuoteScreen.isSellPending(flag) -> {
                // The flag is cleared only after run returns, so the flag stays set if the action
                // throws.
                action.run()
                FxQuoteScreen.setSellPending(flag, false)
            }
        }
        return Unit
    }

    /**
     * Each call builds a fresh instance through create and runs its body at once with Unit.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? = (create(scope, continuation) as VerifySuspend).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = VerifySuspend(action, flag, continuation as Continuation<in VerifySuspend>)
}

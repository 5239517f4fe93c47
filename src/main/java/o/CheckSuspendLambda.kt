/*
 * Runs a one-shot check that reports to the holder's action handler: a false condition sends
 * ConditionNotMet, and an enabled toggle with the condition re-evaluated as false also sends
 * EnabledWithoutCondition.
 */
package o

import shared.ScreenContract

import app.Condition
import common.ToggleState

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CheckSuspendLambda(private val condition: Condition, private val encodingHolder: EncodingHolder, continuation: Continuation<in CheckSuspendLambda>?) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result before any check runs.
        result.getOrThrow()
        if (!this.condition.invoke()) {
            encodingHolder.actionHandler().invoke(ScreenContract.Action.ConditionNotMet)
        }
        // the view model of the holder is resolved through the dispatcher
        val toggle = (MethodDispatcher.dispatch(arrayOf<Any>(encodingHolder), -1157186570, 1157186579, System.identityHashCode(encodingHolder)) as EncodingViewModel).toggleState().current() as ToggleState
        if (toggle.isEnabled() as Boolean) {
            // The condition is invoked again here, so with a false condition and an enabled toggle
            // both actions are sent, in order.
            if (!this.condition.invoke()) {
                encodingHolder.actionHandler().invoke(ScreenContract.Action.EnabledWithoutCondition)
            }
        }
        return Unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return CheckSuspendLambda(this.condition, this.encodingHolder, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each call builds a fresh instance and runs its body at once with a Unit result.
        return (create(coroutineScope, continuation) as CheckSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}

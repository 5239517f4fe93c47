/*
 * Coroutine block that the screen remembers and launches during composition. When it runs, it
 * sends Event.Init to the screen's event handler and completes with Unit without suspending.
 * invoke casts its two untyped arguments to a CoroutineScope and a Continuation and hands them to
 * execute. execute builds a fresh instance bound to the same screen through create and runs
 * invokeSuspend on that instance, so each run has its own completion. The companion counters are
 * shared by every instance.
 */
package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion

internal class SelectBankUnitLaunchEffect(
    private val screen: SelectBankUnitScreen,
    continuation: Continuation<Any?>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * Every update sets a counter to (the other counter + a constant) % 128, and both start at
         * 0 or 1, so they always stay in 0..127.
         */
        private var branchCounter = 0
        private var branchToggle = 1
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = branchCounter + 61
        branchToggle = step % 128
        // Init is sent synchronously; the body has no suspension point, so invokeSuspend always
        // returns Unit.
        screen.eventHandler().invoke(SelectBankUnitContract.Event.Init)
        val unit = Unit
        val next = branchToggle + 35
        branchCounter = next % 128
        return unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = branchToggle + 9
        branchCounter = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(scope, continuation) as SelectBankUnitLaunchEffect).invokeSuspend(Result.success(Unit))
            (null as Array<Any?>?)!!.size
        } else {
            result = (create(scope, continuation) as SelectBankUnitLaunchEffect).invokeSuspend(Result.success(Unit))
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchCounter + 89
        branchToggle = step % 128
        val result: Any?
        @Suppress("UNCHECKED_CAST")
        if (step % 2 == 0) {
            result = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            13 / 0
        } else {
            result = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        }
        val next = branchCounter + 117
        branchToggle = next % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val effect = SelectBankUnitLaunchEffect(screen, completion as Continuation<Any?>)
        val continuation: Continuation<Unit> = effect
        val step = branchCounter + 99
        branchToggle = step % 128
        return continuation
    }
}

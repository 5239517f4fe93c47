/*
 * Runs as a coroutine body that creates one screen event from the ScreenEvent factory, dispatches
 * it and finishes with Unit. invoke asks create for a fresh instance and runs its invokeSuspend at
 * once. Each method also updates shared companion counters modulo 128.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion
import shared.ScreenEvent

/**
 * The arity 2 passed to the base matches the two parameters of the (CoroutineScope, Continuation)
 * function type this class implements.
 */
internal class ConfirmP2pMoneyViewModelOnStop1(
    continuation: Continuation<in ConfirmP2pMoneyViewModelOnStop1>?
) : ConfirmationStepButtonsCompanion(2, @Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>?)),
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The body never suspends, so the incoming result is ignored and Unit is returned in one step.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val entry = counterSeed + 41
        counterState = entry % 128
        val event = ScreenEvent.factory.create()
        // The event goes out as the only element of an array, together with its identity hash
        // code.
        ScreenEvent.dispatch(arrayOf<Any?>(event), 853381884, -853381884, System.identityHashCode(event))
        val unit = Unit
        val exit = counterSeed + 109
        counterState = exit % 128
        return unit
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val entry = counterSeed + 99
        counterState = entry % 128
        // Each call runs on a new instance from create, so no state from this instance carries
        // over.
        val result = (create(scope, continuation) as ConfirmP2pMoneyViewModelOnStop1).invokeSuspend(Unit)
        if (entry % 2 != 0) {
            val trap = 90 / 0
        }
        return result
    }

    /**
     * The scope passed as value is not stored; only completion goes to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = ConfirmP2pMoneyViewModelOnStop1(
            completion as Continuation<in ConfirmP2pMoneyViewModelOnStop1>
        ) as Continuation<Unit>
        val entry = counterSeed + 111
        counterState = entry % 128
        if (entry % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return continuation
    }

    companion object {
        // Counters updated on every call; they never change the result.
        private var counterState = 0
        private var counterSeed = 1
    }
}

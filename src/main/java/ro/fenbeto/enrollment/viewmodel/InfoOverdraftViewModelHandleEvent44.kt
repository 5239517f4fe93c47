/*
 * Tests a Unit Event: true only when it is unhandled and the dispatcher result is false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

internal object InfoOverdraftViewModelHandleEvent44 : Function1<Event<Unit>, Boolean> {
    /**
     * hasBeenHandled is checked first, so for a handled event the dispatcher call is skipped by
     * short-circuit.
     */
    override fun invoke(available: Event<Unit>): Boolean {
        // flag resolved through Event's static dispatcher
        return (!available.hasBeenHandled()
                && !(Event.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean))
    }
}

/*
 * Passes a Unit Event only while hasBeenHandled reports false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

internal object InfoOverdraftViewModelHandleEvent45 : Function1<Event<Unit>, Boolean> {
    override fun invoke(available: Event<Unit>): Boolean {
        return !available.hasBeenHandled()
    }
}

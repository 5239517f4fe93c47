/*
 * Passes a Boolean Event only while hasBeenHandled reports false, whatever value it wraps.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

internal object InfoOverdraftViewModelHandleEvent7 : Function1<Event<Boolean>, Boolean> {
    override fun invoke(available: Event<Boolean>): Boolean {
        return !available.hasBeenHandled()
    }
}

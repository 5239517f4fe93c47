/*
 * Maps every Unit Event to ViewModelEvents.Mode.Completed. The argument itself is never read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.ViewModelEvents

internal object InfoOverdraftViewModelHandleEvent46 : Function1<Event<Unit>, ViewModelEvents.Mode> {
    override fun invoke(available: Event<Unit>): ViewModelEvents.Mode {
        return ViewModelEvents.Mode.Completed
    }
}

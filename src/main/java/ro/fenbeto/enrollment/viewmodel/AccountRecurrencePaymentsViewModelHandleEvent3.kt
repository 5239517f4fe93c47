/*
 * Moves the setup flow to the step carried by the event given at construction, stored in
 * currentSetupStep.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewModelContract
import core.ViewState

internal class AccountRecurrencePaymentsViewModelHandleEvent3 (private val event: ViewModelContract.Event) : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        // The cast throws ClassCastException if the event is any type other than Cancellable, so
        // only build this handler for that event.
        return pubs.copy(currentSetupStep = Resource((event as ViewModelContract.Event.Cancellable).step))
    }
}

/*
 * Resets the current setup step to -1 and leaves the rest of the state unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent4 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(
            currentSetupStep = Resource(-1),
        )
    }
}

/*
 * Returns a copy of the view state with the loader turned off; all other fields are kept.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent321 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(loaderEnabled = Resource(false))
    }
}

/*
 * Returns a copy of the view state with the loader turned on, the counterpart of the handlers that
 * set it to false.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent28 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(loaderEnabled = Resource(true))
    }
}

/*
 * Returns a copy of the view state with authorizationsEnded reset to false; every other field is
 * carried over.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent27 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(authorizationsEnded = Resource(false))
    }
}

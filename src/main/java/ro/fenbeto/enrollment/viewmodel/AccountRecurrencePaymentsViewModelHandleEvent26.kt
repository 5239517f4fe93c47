/*
 * Returns a copy of the view state with the dialog marked as not visible, leaving every other
 * field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent26 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(dialogVisible = Resource(false))
    }
}

/*
 * Stores the recoverable image error given at construction in the state's ocrError field, wrapped
 * in a Resource.
 */
package ro.fenbeto.enrollment.viewmodel

import core.ImageRecoverableError
import core.Resource
import core.ViewState

internal class AccountRecurrencePaymentsViewModelOnCreate11 (private val error: ImageRecoverableError) : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(
            ocrError = Resource(error),
        )
    }
}

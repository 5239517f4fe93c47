/*
 * Stores the validation message given at construction in the state's validationError field,
 * wrapped in a Resource; other fields are copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal class AccountRecurrencePaymentsViewModelOnCreate21 (private val message: String) : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        return pubs.copy(
            validationError = Resource(message),
        )
    }
}

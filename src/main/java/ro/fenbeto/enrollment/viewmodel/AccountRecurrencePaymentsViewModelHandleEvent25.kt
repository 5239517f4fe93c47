/*
 * Reduces the view state after a fee list result by turning the loader off. The resource argument
 * is accepted so the signature matches the other handlers, but its contents are never read.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountRecurrencePaymentsViewModelHandleEvent25 : (ViewState, Resource<List<AccountsClassFeesModel>>) -> ViewState {
    override fun invoke(
        pubs: ViewState,
        available: Resource<List<AccountsClassFeesModel>>,
    ): ViewState {
        return pubs.copy(loaderEnabled = Resource(false))
    }
}

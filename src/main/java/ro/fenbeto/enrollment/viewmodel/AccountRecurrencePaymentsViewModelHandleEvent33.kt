/*
 * Updates the view state from a saving accounts result: an empty list marks the authorizations as
 * ended and stops the loader. A non-empty list clears the ended flag and keeps the loader on.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal object AccountRecurrencePaymentsViewModelHandleEvent33 :
    (ViewState, Resource<List<SavingAccountModel>>) -> ViewState {
    override fun invoke(
        pubs: ViewState,
        available: Resource<List<SavingAccountModel>>,
    ): ViewState {
        // Both fields come from the same emptiness check: zero accounts gives ended true and
        // loader false; three accounts give ended false and loader true.
        return pubs.copy(
            authorizationsEnded = Resource(available.data.isEmpty()),
            loaderEnabled = if (available.data.isEmpty()) Resource(false) else Resource(true),
        )
    }
}

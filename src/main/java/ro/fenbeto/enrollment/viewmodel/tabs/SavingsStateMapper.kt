/*
 * Rebuilds the savings state after a SavingsSorted event: savingsByCurrency is reordered through
 * the view model's sort helpers, the other SavingModel fields are carried over, and the result is
 * marked as not loading.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.SavingsEvent
import shared.SavingsTabState as ViewState
import ro.fenbeto.businessmodel.savings.model.SavingModel

private class SavingsStateMapper(
    private val event: SavingsEvent,
    private val viewModel: SavingsTabViewModel
) : (ViewState, Availability<SavingModel>) -> ViewState {
    override fun invoke(
        identifier: ViewState,
        available: Availability<SavingModel>
    ): ViewState {
        // The cast requires a SavingsSorted event and fails otherwise; afterwards event is
        // smart-cast, so later calls need no cast.
        val sortedDeposits = if ((event as SavingsEvent.SavingsSorted).isByCreatedDate())
            viewModel.sortDepositsByCreatedDate(available.value.savingsByCurrency, event.selectedAccount())
        else
            viewModel.sortDepositsByIndex(available.value.savingsByCurrency)
        val newSavingsModel = SavingModel(
            sortedDeposits,
            available.value.generalSavingsButtons,
            available.value.sharedAccountUuid
        )
        val account = event.selectedAccount()
        // The context-menu account is the event's selected account.
        return identifier.copy(
            savings = Availability(newSavingsModel, isLoading = false),
            accountInContextMenu = Availability(account)
        )
    }
}

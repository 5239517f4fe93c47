/*
 * Callback that posts the account at the selected index as an AccountSelected event, then a
 * Navigate event to SELECT_TO_ACCOUNT, both through the selector's event sink.
 */
package o

import shared.SavingsDestination

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class SelectAccountCallback(
    private val map: SavingsAccountSelector,
    private val selector: SelectionIndexState
) : () -> Unit {

    override fun invoke() {
        selectAccount()
    }

    fun selectAccount() {
        // The UI state must be a SavingsSelectionState whose account data is a list covering the
        // selected index, or the cast or get throws.
        map.getEventSink().invoke(
            SavingsContract.Event.AccountSelected(
                ((map.getUiState() as SavingsSelectionState).getAccounts().getData() as List<SavingAccountModel>).get(selector.getSelectedIndex())
            )
        )
        val eventSink = map.getEventSink()
        val destination = SavingsDestination.SELECT_TO_ACCOUNT
        eventSink.invoke(SavingsContract.Event.Navigate(destination))
    }
}

/*
 * Applies a loaded account list to the screen state, hides the destination card and selects the
 * carrier's destination account.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountItem
import domain.DataState
import domain.ScreenState
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

private class LoadEnrolledAccountsMapper2(private val safeCarrierModel: TransactionBetweenAccountsCarrierModel) :
    Function2<ScreenState, DataState<List<AccountItem>>, ScreenState> {
    override fun invoke(array: ScreenState, available: DataState<List<AccountItem>>): ScreenState {
        val updatedAccountsList = available.data
        // An empty accountId means no destination is set yet, so the first account is selected; a
        // set account that is missing from the list gives -1.
        val currentAccountPosition = if (safeCarrierModel.toAccount.accountId != "")
            updatedAccountsList.indexOf(safeCarrierModel.toAccount) else 0
        return array.copy(
            destinationAccountsList = DataState(updatedAccountsList),
            isShowDestinationCard = false,
            currentAccountPosition = currentAccountPosition,
        )
    }
}

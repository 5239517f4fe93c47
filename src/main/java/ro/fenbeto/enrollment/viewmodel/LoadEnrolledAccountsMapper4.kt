/*
 * Applies a loaded account list, hides the destination card and makes the carrier's toAccount the
 * current position.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountItem
import domain.DataState
import domain.ScreenState
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

private class LoadEnrolledAccountsMapper4(private val safeCarrierModel: TransactionBetweenAccountsCarrierModel) :
    Function2<ScreenState, DataState<List<AccountItem>>, ScreenState> {
    override fun invoke(array: ScreenState, available: DataState<List<AccountItem>>): ScreenState {
        val updatedAccountsList = available.data
        // The list is matched by equality, so the result is -1 when no loaded account equals
        // toAccount.
        val sourceAccountPosition =
            updatedAccountsList.indexOf(safeCarrierModel.toAccount)
        return array.copy(
            DataState(updatedAccountsList),
            isShowDestinationCard = false,
            currentAccountPosition = sourceAccountPosition,
        )
    }
}

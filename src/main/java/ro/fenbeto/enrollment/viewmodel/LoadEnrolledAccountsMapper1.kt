/*
 * Applies a loaded account list to the screen state and shows the destination card. It takes the
 * source position from the carrier's fromAccount and records whether exactly one account is both
 * an active debit account.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountItem
import domain.DataState
import domain.ScreenState
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

private class LoadEnrolledAccountsMapper1(private val safeCarrierModel: TransactionBetweenAccountsCarrierModel) :
    Function2<ScreenState, DataState<List<AccountItem>>, ScreenState> {
    override fun invoke(array: ScreenState, available: DataState<List<AccountItem>>): ScreenState {
        val updatedAccountsList = available.data
        return with(updatedAccountsList) {
            // indexOf gives -1 when fromAccount is not in the loaded list.
            val sourceAccountPosition = indexOf(safeCarrierModel.fromAccount)
            // Comparing with true counts null flags as false.
            val debitAccounts = filter {it.details.isDebitAccount == true
                    && it.details.isActive == true }
            val hasOnlyOneDebitAccount = debitAccounts.size == 1
            // The unnamed arguments depend on the order of ScreenState's constructor parameters.
            array.copy(
                DataState(updatedAccountsList),
                isShowDestinationCard = true,
                sourceAccountPosition,
                hasOnlyOneDebitAccount = DataState(hasOnlyOneDebitAccount)
            )
        }
    }
}

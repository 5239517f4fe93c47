/*
 * Reducer that stores transactions in the tab state, converting account transactions to history
 * models through the view model.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource
import ro.fenbeto.commons.model.AccountTransactionModel

internal class TransactionsStateReducer(
    private val viewModel: AccountsTabViewModel,
) : (AccountsTabState, Resource<List<AccountTransactionModel>>) -> AccountsTabState {

    override fun invoke(
        state: AccountsTabState,
        resource: Resource<List<AccountTransactionModel>>,
    ): AccountsTabState =
        if (resource.isEmptyData()) {
            state.copy(transactions = Resource(emptyList(), isLoading = false))
        } else {
            // The new resource keeps only the converted data and none of the incoming flags.
            state.copy(
                transactions = Resource(
                    data = viewModel.transformAccountTransactionModelToAccountTransactionHistoryModel(
                        resource.data,
                    ),
                ),
            )
        }
}

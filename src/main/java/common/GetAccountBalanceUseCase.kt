package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the balance of an enrolled account, by the account's id. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAccountBalanceUseCase : BaseUseCase<String, AccountBalance, Nothing> {

    /** Reduces the state with [onBeforeExecute], runs the use case for [accountId] and reduces the result with [onPostExecute]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        onBeforeExecute: (S) -> S,
        onPostExecute: (S, Resource<AccountBalance>) -> S,
    ) {
        viewModel.setState { onBeforeExecute(this) }
        BaseUseCase.execute(this, viewModel, accountId, null, null, false, null, null, onPostExecute, 0)
    }
}

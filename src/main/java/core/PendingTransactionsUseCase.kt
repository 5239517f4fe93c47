package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.PendingTransactionModel
import shared.ViewState

/**
 * The pending transactions of an account. No service of the tree declares a pending-transactions call, so the
 * dependency-injection component would bind the implementation of [run]; [execute] runs it for a view model.
 */
interface PendingTransactionsUseCase : BaseUseCase<PendingTransactionsParams, List<PendingTransactionModel>, Nothing> {

    /** Runs the use case for [params] and folds the loaded transactions into the state with [newState]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PendingTransactionsParams,
        newState: S.(Resource<List<PendingTransactionModel>>) -> S,
    ) = UseCaseStateRun.run(this, viewModel, params, null, newState)
}

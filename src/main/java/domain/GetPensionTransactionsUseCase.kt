package domain

import ro.fenbeto.businessmodel.pensions.model.PensionTransactionHistoryModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get pension transactions: loads one page of the contributions history of the application of the params. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetPensionTransactionsUseCase :
    BaseUseCase<PensionTransactionsParams, PensionTransactionHistoryModel, Nothing> {

    /** Loads the page of [params] for [viewModel]; a result that [filter] accepts is folded into its state by [onStateChanged]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PensionTransactionsParams,
        filter: (Resource<PensionTransactionHistoryModel>) -> Boolean,
        onStateChanged: (S, Resource<PensionTransactionHistoryModel>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, filter, null, false, null, null, onStateChanged, 0)
}

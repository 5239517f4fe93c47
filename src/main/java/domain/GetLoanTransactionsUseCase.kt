package domain

import ro.fenbeto.businessmodel.loans.model.LoanTransactionHistoryModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Gets one page of the transactions of a loan account within a time range. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetLoanTransactionsUseCase : BaseUseCase<LoanTransactionsParams, LoanTransactionHistoryModel, Nothing> {

    /**
     * Loads the page that [params] names in the scope of [viewModel]; when [onSuccess] accepts the result, it is folded
     * into the view model's state with [onLoadMoreData].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: LoanTransactionsParams,
        onSuccess: (StateData<LoanTransactionHistoryModel>) -> Boolean,
        onLoadMoreData: (S, StateData<LoanTransactionHistoryModel>) -> S,
    ) = BaseUseCase.execute<LoanTransactionHistoryModel, S>(
        this, viewModel, params, { onSuccess(it.asStateData()) }, null, false, null, null,
        { state, result -> onLoadMoreData(state, result.asStateData()) }, 0,
    )
}

/** The result of a use case run as the state value that the view models keep. */
private fun <R> shared.Resource<R>.asStateData(): StateData<R> =
    StateData(
        data = if (isEmptyData()) null else data,
        error = error,
        isLoading = isLoading,
        message = message,
        consumed = consumed,
        isVisible = isVisible,
    )

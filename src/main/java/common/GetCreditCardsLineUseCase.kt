package common

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Get credit cards line: gives the credit-line cards of the user. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetCreditCardsLineUseCase : BaseUseCase<Unit, CreditLineCardsModel, Nothing> {

    /**
     * Runs the use case for [viewModel]: the result is folded into its state with [reducer], and the effect that
     * [getResponseState] makes of it is sent when both [hasValidResponse] and [onEmptyResult] accept the result.
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        hasValidResponse: (DataState<CreditLineCardsModel>) -> Boolean,
        onEmptyResult: (DataState<CreditLineCardsModel>) -> Boolean,
        getResponseState: (DataState<CreditLineCardsModel>) -> F,
        reducer: (S, DataState<CreditLineCardsModel>) -> S,
    ) = BaseUseCase.execute<CreditLineCardsModel, S>(
        this, viewModel, null, null, null, false,
        { result -> if (hasValidResponse(result) && onEmptyResult(result)) viewModel.setEffect { getResponseState(result) } },
        null, reducer, 0,
    )

    /** Runs the use case for [viewModel] and folds each result that [shouldReduce] accepts into its state with [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        shouldReduce: (DataState<CreditLineCardsModel>) -> Boolean,
        reduce: (S, DataState<CreditLineCardsModel>) -> S,
    ) = BaseUseCase.execute<CreditLineCardsModel, S>(
        this, viewModel, null, shouldReduce, null, false, null, null, reduce, 0,
    )
}

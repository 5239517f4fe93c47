package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Loads the transactions of a card for its search screen. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetCardTransactionsSearchUseCase :
    BaseUseCase<CardTransactionsSearchParams, List<CardTransactionsSearchResult>, Nothing> {

    /**
     * Loads the transactions for [params] with the progress of [loaderContainer] shown. A finished result that
     * [isLoading] does not hold back and that succeeded goes to [dispatchOnSuccess] and is folded into the state by
     * [onSuccess].
     */
    operator fun <S : ViewState> invoke(
        loaderContainer: ComposeViewModel<S, *, *>,
        params: CardTransactionsSearchParams,
        isLoading: (Resource<List<CardTransactionsSearchResult>>) -> Boolean,
        dispatchOnSuccess: (Resource<List<CardTransactionsSearchResult>>) -> Unit,
        onSuccess: (S, Resource<List<CardTransactionsSearchResult>>) -> S,
    ) = BaseUseCase.execute(
        this, loaderContainer, params,
        { result: Resource<List<CardTransactionsSearchResult>> -> !isLoading(result) && result.isSuccess() },
        null, true, dispatchOnSuccess, null, onSuccess, 0,
    )
}

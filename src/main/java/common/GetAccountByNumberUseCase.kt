package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountByNumberParams
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Gets the account with a given number and currency. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAccountByNumberUseCase : BaseUseCase<AccountByNumberParams, AccountModel, Nothing> {

    /**
     * Loads the account that [params] names in the scope of [viewModel]; when [completionFilter] accepts the result, it
     * is folded into the view model's state with [reduce].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: AccountByNumberParams,
        completionFilter: (Resource<AccountModel>) -> Boolean,
        reduce: (S, Resource<AccountModel>) -> S,
    ) = BaseUseCase.execute<AccountModel, S>(this, viewModel, params, completionFilter, null, false, null, null, reduce, 0)
}

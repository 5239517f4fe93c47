package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the accounts of the user in a currency. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetFilteredAccountsByCurrencyUseCase :
    BaseUseCase<FilteredAccountsByCurrencyParams, List<AccountModel>, Nothing> {

    /** Loads the accounts for [scope]; the result goes to [onSuccess] and changes its state by [updateState]. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        params: FilteredAccountsByCurrencyParams,
        onSuccess: ((Resource<List<AccountModel>>) -> Unit)? = null,
        updateState: (S, Resource<List<AccountModel>>) -> S,
    ) = executeInScope(this, scope, params, null, null, null, true, onSuccess, updateState)
}

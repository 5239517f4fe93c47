package common

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.AccountsClassFeesModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the fees of the account classes. Its data source is not in the build, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAccountsClassFeesUseCase : BaseUseCase<Unit, List<AccountsClassFeesModel>, Nothing> {

    /** Loads the fees for [scope], with the state changes of each step of the request. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        onLoading: (S.() -> S)? = null,
        onEmpty: (S.() -> S)? = null,
        updateState: (S, Resource<List<AccountsClassFeesModel>>) -> S,
    ) = executeInScope(this, scope, null, onLoading, null, onEmpty, true, null, updateState)
}

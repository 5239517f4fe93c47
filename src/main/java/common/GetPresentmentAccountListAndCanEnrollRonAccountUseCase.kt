package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * The accounts that the account presentment screen lists, with whether the customer can enrol a RON account.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] runs it for a view model.
 */
interface GetPresentmentAccountListAndCanEnrollRonAccountUseCase :
    BaseUseCase<Unit, Pair<List<AccountPresentmentUiModel>, Boolean>, Nothing> {

    /**
     * Runs the use case in the scope of [scope]; when [condition] accepts the result, folds it into the state
     * with [reducer].
     */
    operator fun <S : ViewState> invoke(
        scope: ComposeViewModel<S, *, *>,
        condition: ((StateWrapper<Pair<List<AccountPresentmentUiModel>, Boolean>>) -> Boolean)? = null,
        reducer: (S, StateWrapper<Pair<List<AccountPresentmentUiModel>, Boolean>>) -> S,
    ) = BaseUseCase.execute<Pair<List<AccountPresentmentUiModel>, Boolean>, S>(
        this, scope, null, condition?.let { accept -> { result -> accept(StateWrapper.of(result)) } }, null, true, null, null,
        { state, result -> reducer(state, StateWrapper.of(result)) }, 0
    )
}

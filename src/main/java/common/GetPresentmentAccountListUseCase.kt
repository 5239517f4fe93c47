package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * The accounts that the account presentment screen lists. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetPresentmentAccountListUseCase : BaseUseCase<Unit, List<AccountPresentmentUiModel>, Nothing> {

    /**
     * Runs the use case in the scope of [scope]; when [condition] accepts the result, folds it into the state
     * with [reducer].
     */
    operator fun <S : ViewState> invoke(
        scope: ComposeViewModel<S, *, *>,
        condition: ((StateWrapper<List<AccountPresentmentUiModel>>) -> Boolean)? = null,
        reducer: (S, StateWrapper<List<AccountPresentmentUiModel>>) -> S,
    ) = BaseUseCase.execute<List<AccountPresentmentUiModel>, S>(
        this, scope, null, condition?.let { accept -> { result -> accept(StateWrapper.of(result)) } }, null, true, null, null,
        { state, result -> reducer(state, StateWrapper.of(result)) }, 0
    )
}

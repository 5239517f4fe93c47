package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Get pin setup salt: asks for the salt with which the new PIN is set. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetPinSetupSaltUseCase : BaseUseCase<GetPinSetupSaltParams, String, Nothing> {

    /**
     * Asks for the salt for [params] in the scope of [viewModel]: every result is folded into the state with
     * [reduceState], and the effect that [effect] makes of it is sent when both [isSuccess] and [isDone] accept it.
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        params: GetPinSetupSaltParams,
        isSuccess: (DataState<String>) -> Boolean,
        isDone: (DataState<String>) -> Boolean,
        effect: (DataState<String>) -> F,
        reduceState: (S, DataState<String>) -> S,
    ) = BaseUseCase.execute<String, S>(
        this, viewModel, params, null, null, false,
        { result ->
            val salt = result.asDataState()
            if (isSuccess(salt) && isDone(salt)) viewModel.setEffect { effect(salt) }
        },
        null, { state, result -> reduceState(state, result.asDataState()) }, 0,
    )
}

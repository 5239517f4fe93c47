package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Start identity validation: starts the validation of the customer's identity for the request that the screen built.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface StartIdentityValidationUseCase : BaseUseCase<Any?, IdentityValidation, Nothing> {

    /**
     * Starts the validation for [param] in the scope of [viewModel]: the result is folded into the state with
     * [reduceState], and the effect that [successEffect] makes of it is sent when [successCondition] accepts it.
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        param: Any?,
        successCondition: (DataState<IdentityValidation>) -> Boolean,
        successEffect: (DataState<IdentityValidation>) -> F,
        reduceState: (S, DataState<IdentityValidation>) -> S,
    ) = BaseUseCase.execute<IdentityValidation, S>(
        this, viewModel, param, null, null, false,
        { result ->
            val validation = result.asDataState()
            if (successCondition(validation)) viewModel.setEffect { successEffect(validation) }
        },
        null, { state, result -> reduceState(state, result.asDataState()) }, 0,
    )
}

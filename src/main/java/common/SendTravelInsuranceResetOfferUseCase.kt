package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Send travel insurance reset offer: asks for the current travel insurance offer to be dropped so that a new one
 * can be made. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run].
 */
interface SendTravelInsuranceResetOfferUseCase : BaseUseCase<Unit, Unit, Nothing> {

    /**
     * Resets the offer in the scope of [viewModel]. A result that [shouldPerformCall] accepts becomes the effect
     * that [onSuccess] builds; a result that [shouldTriggerLoading] accepts is folded into the state with [reducer].
     */
    operator fun <S : ViewState, E : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, *, E>,
        shouldPerformCall: (Resource<Unit>) -> Boolean,
        shouldTriggerLoading: (Resource<Unit>) -> Boolean,
        onSuccess: (Resource<Unit>) -> E,
        reducer: S.(Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, null, null, null, false,
        { result -> if (shouldPerformCall(result)) viewModel.setEffect { onSuccess(result) } }, null,
        { state, result -> if (shouldTriggerLoading(result)) state.reducer(result) else state }, 0,
    )
}

package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Delete co-insured travel: removes the co-insured person that the request names from the travel insurance
 * offer. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run].
 */
interface DeleteCoInsuredTravelUseCase : BaseUseCase<DeleteCoInsuredRequest, Unit, Nothing> {

    /**
     * Deletes the co-insured person of [request] in the scope of [viewModel]. A result that [shouldPerformCall]
     * accepts becomes the effect that [onSuccess] builds; each result is folded into the state with [reducer].
     */
    operator fun <S : ViewState, E : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, *, E>,
        request: DeleteCoInsuredRequest,
        shouldPerformCall: (Resource<Unit>) -> Boolean,
        onSuccess: (Resource<Unit>) -> E,
        reducer: S.(Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, request, null, null, false,
        { result -> if (shouldPerformCall(result)) viewModel.setEffect { onSuccess(result) } }, null,
        { state, result -> state.reducer(result) }, 0,
    )
}

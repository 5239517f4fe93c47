package common

import domain.TravelStep
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Get travel insurance current step: loads the step of the travel insurance flow that the client reached. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetTravelInsuranceCurrentStepUseCase : BaseUseCase<Unit, TravelStep, Nothing> {

    /**
     * Loads the current step in the scope of [viewModel]. A result that [failureReducer] accepts becomes the effect
     * that [eventReducer] builds; a result that [stepReducer] accepts is folded into the state with [error].
     */
    operator fun <S : ViewState, E : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, *, E>,
        failureReducer: (Resource<TravelStep>) -> Boolean,
        stepReducer: (Resource<TravelStep>) -> Boolean,
        eventReducer: (Resource<TravelStep>) -> E,
        error: S.(Resource<TravelStep>) -> S,
    ) = BaseUseCase.execute<TravelStep, S>(
        this, viewModel, null, null, null, false,
        { result -> if (failureReducer(result)) viewModel.setEffect { eventReducer(result) } }, null,
        { state, result -> if (stepReducer(result)) state.error(result) else state }, 0,
    )

    /** Loads the current step; see [EffectUseCaseRun.run] for the callbacks (the form of the hub's view model). */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<TravelStep>) -> Boolean,
        onFailureEffect: (Resource<TravelStep>) -> E,
        onSuccessEffect: (Resource<TravelStep>) -> E,
        reduceState: S.(Resource<TravelStep>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, onFailureEffect, onSuccessEffect, null, null, true, reduceState)
}

package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState
import shared.launchFor

/**
 * Asks the step of the overdraft flow that the customer reached. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [resolve] runs it for a view model.
 */
interface CheckOverdraftCurrentStepUseCase : BaseUseCase<Unit, OverdraftCurrentStep, Nothing> {

    /** Runs the check for [viewModel] and hands the step to [onResult] once it succeeds. */
    fun resolve(viewModel: ViewModel, onResult: (OverdraftCurrentStep) -> Unit) = launchFor(viewModel, Unit, null, onResult)

    /** Runs it for [viewModel] in the form of the hub's view model; see [EffectUseCaseRun.run] for the callbacks. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<OverdraftCurrentStep>) -> Boolean,
        onFailureEffect: (Resource<OverdraftCurrentStep>) -> E,
        onSuccessEffect: (Resource<OverdraftCurrentStep>) -> E,
        reduceState: S.(Resource<OverdraftCurrentStep>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, onFailureEffect, onSuccessEffect, null, null, true, reduceState)
}

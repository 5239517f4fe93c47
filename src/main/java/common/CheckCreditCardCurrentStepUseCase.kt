package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState
import shared.launchFor

/**
 * Asks the step that the customer reached in the credit card flow. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [subscribe] runs it for a view model.
 */
interface CheckCreditCardCurrentStepUseCase : BaseUseCase<Unit, CreditCardCurrentStep, Nothing> {

    /** Runs the check for [viewModel] and hands the step to [onResult] once it succeeds. */
    fun subscribe(viewModel: ViewModel, onResult: (CreditCardCurrentStep) -> Unit) =
        launchFor(viewModel, Unit, null, onResult)

    /** Runs the check for [viewModel] and hands the step, wrapped in a [Resource], to [onResult] once it succeeds. */
    fun launch(viewModel: ViewModel, onResult: (Resource<CreditCardCurrentStep>) -> Unit) =
        launchFor(viewModel, Unit, null) { step -> onResult(Resource(step)) }

    /** Runs it for [viewModel] in the form of the hub's view model; see [EffectUseCaseRun.run] for the callbacks. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<CreditCardCurrentStep>) -> Boolean,
        onFailureEffect: (Resource<CreditCardCurrentStep>) -> E,
        onSuccessEffect: (Resource<CreditCardCurrentStep>) -> E,
        reduceState: S.(Resource<CreditCardCurrentStep>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, onFailureEffect, onSuccessEffect, null, null, true, reduceState)
}

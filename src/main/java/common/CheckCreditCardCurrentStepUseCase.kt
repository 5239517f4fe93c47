package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.Resource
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
}

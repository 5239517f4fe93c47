package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of CreditCardIssuingViewModel: checks the status of the customer's credit card request. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] binds the
 * request and [Run.subscribe] runs it for a view model.
 */
interface CreditCardStatusUseCase : BaseUseCase<StatusRequest, CreditCardStatusResult, Nothing> {

    /** The check for [request], ready to run. */
    fun execute(request: StatusRequest): Run = Run(this, request)

    /** The check of [useCase] for [request]. */
    class Run(private val useCase: CreditCardStatusUseCase, private val request: StatusRequest) {
        /** Runs the check for [viewModel] and hands its result to [onResult] once it succeeds. */
        fun subscribe(viewModel: ViewModel, onResult: (CreditCardStatusResult) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}

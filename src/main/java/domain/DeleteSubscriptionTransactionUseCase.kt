package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Deletes the payment of a subscription (SubscriptionPaymentDetailsViewModel) and tells whether it was deleted. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] binds the request and [Run] runs it for a view model.
 */
interface DeleteSubscriptionTransactionUseCase : BaseUseCase<DeleteSubscriptionTransactionRequest, Boolean, Nothing> {

    /** The deletion for [request], ready to run. */
    operator fun invoke(request: DeleteSubscriptionTransactionRequest): Run = Run(this, request)

    /** The deletion of [useCase] for [request]; it runs for a view model and hands the answer to [onResult]. */
    class Run(
        private val useCase: DeleteSubscriptionTransactionUseCase,
        private val request: DeleteSubscriptionTransactionRequest,
    ) {
        fun getResultAsState(viewModel: ViewModel, onResult: (Boolean) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}

package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Sends the status of the contract documents of the credit card limit increase (the documents page's address and hash)
 * and answers whether the server took it. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [read] binds the request and [observeFluent] runs it for a view model.
 */
interface SendCreditCardIncreaseLimitContractStatusUseCase : BaseUseCase<ContractStatusRequest, Boolean, Nothing> {

    /** The sending of [request], ready to run. */
    fun read(request: ContractStatusRequest): Run = Run(this, request)

    /** The sending of [request] by [useCase]. */
    class Run(private val useCase: SendCreditCardIncreaseLimitContractStatusUseCase, private val request: ContractStatusRequest) {
        /** Sends the status for [viewModel] and hands whether the server took it to [onResult]. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftIncreaseLimitContractSignWebPageViewModel: sends the status of the signing of the contract of the overdraft limit increase (the signed
 * document's address and the status the web page gave) and answers whether the server took it. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] binds the request
 * and [Run.launch] runs it for a view model.
 */
interface SendContractSignStatusUseCase : BaseUseCase<SignContractRequest, Boolean, Nothing> {

    /** The sending of [request], ready to run. */
    fun execute(request: SignContractRequest): Run = Run(this, request)

    /** The sending of [request] by [useCase]. */
    class Run(private val useCase: SendContractSignStatusUseCase, private val request: SignContractRequest) {
        /** Sends the status for [viewModel] and hands whether the server took it to [onResult]. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

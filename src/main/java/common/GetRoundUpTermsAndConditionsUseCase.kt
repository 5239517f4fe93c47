package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the address of the round-up terms and conditions; the request carries the default address. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] binds the
 * request and [Run] runs it for a view model.
 */
interface GetRoundUpTermsAndConditionsUseCase : BaseUseCase<RoundUpTermsRequest, String, Nothing> {

    /** The loading for [request], ready to run. */
    fun read(request: RoundUpTermsRequest): Run = Run(this, request)

    /** The loading by [useCase] for [request]; it runs for a view model and hands the address to [onResult]. */
    class Run(private val useCase: GetRoundUpTermsAndConditionsUseCase, private val request: RoundUpTermsRequest) {
        fun data(viewModel: ViewModel, onResult: (String) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

package common

import androidx.lifecycle.ViewModel
import app.RoundUpDetails
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the round-up details (status, multiplier, interest) of the account or card that the request names. The
 * screens build the request each in their own form, so the params are the request as the screen built it. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] binds
 * the request and [Run] runs it for a view model.
 */
interface GetRoundUpDetailsUseCase : BaseUseCase<Any, RoundUpDetails, Nothing> {

    /** The loading for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The loading by [useCase] for [request]; it runs for a view model and hands the details to [onResult]. */
    class Run(private val useCase: GetRoundUpDetailsUseCase, private val request: Any) {
        fun data(viewModel: ViewModel, onResult: (RoundUpDetails) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Turns on the round-up that the request names; the answer tells whether it was turned on. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [read] binds the request
 * and [Run] runs it for a view model.
 */
interface EnableRoundUpUseCase : BaseUseCase<EnableRoundUpRequest, Boolean, Nothing> {

    /** The turning on for [request], ready to run. */
    fun read(request: EnableRoundUpRequest): Run = Run(this, request)

    /** The turning on by [useCase] for [request]; it runs for a view model and hands the answer to [onResult]. */
    class Run(private val useCase: EnableRoundUpUseCase, private val request: EnableRoundUpRequest) {
        fun data(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

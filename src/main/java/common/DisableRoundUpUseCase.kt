package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Turns off the round-up that the request names; the answer tells whether it was turned off. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] binds the request
 * and [Run] runs it for a view model.
 */
interface DisableRoundUpUseCase : BaseUseCase<DisableRoundUpRequest, Boolean, Nothing> {

    /** The turning off for [request], ready to run. */
    fun execute(request: DisableRoundUpRequest): Run = Run(this, request)

    /** The turning off for [request], ready to run. */
    fun read(request: DisableRoundUpRequest): Run = Run(this, request)

    /** The turning off by [useCase] for [request]; it runs for a view model and hands the answer to [onResult]. */
    class Run(private val useCase: DisableRoundUpUseCase, private val request: DisableRoundUpRequest) {
        fun fold(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
        fun data(viewModel: ViewModel, onResult: (Boolean) -> Unit) = fold(viewModel, onResult)
        fun launchTask(viewModel: ViewModel, onResult: (Boolean) -> Unit) = fold(viewModel, onResult)
    }
}

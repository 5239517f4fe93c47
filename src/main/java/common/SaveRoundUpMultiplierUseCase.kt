package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Saves the round-up multiplier that the request names for its account. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] binds the request and [Run] runs it for a
 * view model.
 */
interface SaveRoundUpMultiplierUseCase : BaseUseCase<SaveRoundUpMultiplierRequest, Unit, Nothing> {

    /** The saving for [request], ready to run. */
    fun read(request: SaveRoundUpMultiplierRequest): Run = Run(this, request)

    /** The saving by [useCase] for [request]; it runs for a view model and calls [onResult] once it is saved. */
    class Run(private val useCase: SaveRoundUpMultiplierUseCase, private val request: SaveRoundUpMultiplierRequest) {
        fun data(viewModel: ViewModel, onResult: (Unit) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)
    }
}

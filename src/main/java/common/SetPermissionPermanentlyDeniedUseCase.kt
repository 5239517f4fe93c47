package common

import androidx.lifecycle.ViewModel
import core.PermanentlyDeniedRequest
import shared.BaseUseCase
import shared.launchFor

/**
 * Set permission permanently denied: marks (or resets the mark of) a permission as permanently denied. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SetPermissionPermanentlyDeniedUseCase : BaseUseCase<PermanentlyDeniedRequest, Unit, Nothing> {

    /** The marking of [request], ready to run. */
    fun execute(request: PermanentlyDeniedRequest): Run = Run(this, request)

    /** The marking of [request] by [useCase]. */
    class Run(private val useCase: SetPermissionPermanentlyDeniedUseCase, private val request: PermanentlyDeniedRequest) {
        /** Runs the marking for [viewModel] and calls [onResult] once it is done. */
        fun runUseCase(viewModel: ViewModel, onResult: (Unit) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}

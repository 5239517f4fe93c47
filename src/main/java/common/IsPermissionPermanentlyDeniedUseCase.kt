package common

import androidx.lifecycle.ViewModel
import core.PermissionCheckRequest
import shared.BaseUseCase
import shared.launchFor

/**
 * Is permission permanently denied: tells whether a permission is marked as permanently denied. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface IsPermissionPermanentlyDeniedUseCase : BaseUseCase<PermissionCheckRequest, Boolean, Nothing> {

    /** The check of [request], ready to run. */
    fun execute(request: PermissionCheckRequest): Run = Run(this, request)

    /** The check of [request] by [useCase]. */
    class Run(private val useCase: IsPermissionPermanentlyDeniedUseCase, private val request: PermissionCheckRequest) {
        /** Runs the check for [viewModel] and hands whether the permission is permanently denied to [onResult]. */
        fun runUseCase(viewModel: ViewModel, onResult: (Boolean) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}

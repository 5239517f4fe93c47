package domain

import androidx.lifecycle.ViewModel
import core.SaveAuthenticationSetupFlowParams
import core.RequestLaunchUseCase
import shared.BaseUseCase

/**
 * Save authentication setup flow: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveAuthenticationSetupFlowUseCase : BaseUseCase<SaveAuthenticationSetupFlowParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The run of the use case for [params], ready for a view model to launch. */
    fun read(params: SaveAuthenticationSetupFlowParams): RequestLaunchUseCase<Unit> = object : RequestLaunchUseCase<Unit>() {
        override suspend fun request() = run(params)
    }
}

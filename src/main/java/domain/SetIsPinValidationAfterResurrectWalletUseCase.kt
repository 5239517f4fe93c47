package domain

import androidx.lifecycle.ViewModel
import core.SetIsPinValidationAfterResurrectWalletParams
import core.RequestLaunchUseCase
import shared.BaseUseCase

/**
 * Set is pin validation after resurrect wallet: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetIsPinValidationAfterResurrectWalletUseCase : BaseUseCase<SetIsPinValidationAfterResurrectWalletParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The run of the use case for [params], ready for a view model to launch. */
    fun read(params: SetIsPinValidationAfterResurrectWalletParams): RequestLaunchUseCase<Unit> = object : RequestLaunchUseCase<Unit>() {
        override suspend fun request() = run(params)
    }
}

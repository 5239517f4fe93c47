package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Reset user language after reinstall: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface ResetUserLanguageAfterReinstallUseCase : BaseUseCase<Unit, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the use case in the scope of [viewModel]; [onResult] follows once it is done. */
    fun launch(viewModel: ViewModel, onResult: (Unit) -> Unit = {}) = launchFor(viewModel, Unit, null, onResult)
}

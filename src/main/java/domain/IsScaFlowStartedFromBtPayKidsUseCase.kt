package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Is sca flow started from bt pay kids: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface IsScaFlowStartedFromBtPayKidsUseCase : BaseUseCase<Unit, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the use case in the scope of [viewModel] and hands [onResult] whether the flow was started from the kids' app. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

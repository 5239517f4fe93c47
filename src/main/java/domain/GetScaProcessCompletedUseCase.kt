package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Get sca process completed: whether the strong authentication process was completed. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation; [run] gives the answer.
 */
interface GetScaProcessCompletedUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the use case in the scope of [viewModel] and hands [onResult] whether the process was completed. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

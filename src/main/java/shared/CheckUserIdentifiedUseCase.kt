package shared

import androidx.lifecycle.ViewModel

/**
 * Check user identified: tells whether the user has been fully identified. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckUserIdentifiedUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the use case for [viewModel] and hands the answer to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, null, null, onResult)
}

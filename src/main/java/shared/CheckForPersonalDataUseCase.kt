package shared

import androidx.lifecycle.ViewModel

/**
 * Check for personal data: tells whether the client has to update the personal data, with the message that says so.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface CheckForPersonalDataUseCase : BaseUseCase<Unit, Pair<Boolean, String?>, Nothing> {

    /** Runs the use case for [viewModel] and hands the flag and the message to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Pair<Boolean, String?>) -> Unit) = launchFor(viewModel, null, null, onResult)
}

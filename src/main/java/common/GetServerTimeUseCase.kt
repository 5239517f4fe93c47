package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Get server time: reads the current time of the server (in milliseconds). Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [subscribe] runs it for a view model.
 */
interface GetServerTimeUseCase : BaseUseCase<Unit, Long, Nothing> {

    /** Runs the use case for [viewModel] and hands its result to [onResult] once it succeeds. */
    fun subscribe(viewModel: ViewModel, onResult: (Long) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

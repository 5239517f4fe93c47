package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Reset server time: drops the server time kept by the app, so that it is read again; tells whether it succeeded.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [subscribe] runs it for a view model.
 */
interface ResetServerTimeUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the use case for [viewModel] and hands its result to [onResult] once it succeeds. */
    fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

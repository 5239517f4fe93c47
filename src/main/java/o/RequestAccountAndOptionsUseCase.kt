package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Requests the Google account and the sign-in options extension that the health offers need; the screen is handed
 * the extension. Its data source is not in the tree, so the dependency-injection component binds the implementation
 * of [run]; [launch] runs it for a view model.
 */
interface RequestAccountAndOptionsUseCase : BaseUseCase<Unit, Any, Nothing> {

    /** Runs the request for [viewModel] and hands the extension to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Any) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

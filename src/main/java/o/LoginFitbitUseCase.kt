package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Asks for the Fitbit login address (API `v1/fitbit/loginUrl`). Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [launch] runs it for a view model.
 */
interface LoginFitbitUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the request for [viewModel] and hands the login address to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

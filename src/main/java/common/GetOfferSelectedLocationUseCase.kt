package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Reads the location selected for the offers. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [launch] runs it for a view model.
 */
interface GetOfferSelectedLocationUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the read for [viewModel] and hands the location to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

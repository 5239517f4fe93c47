package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Counts the offers marked as favourite. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [launch] runs it for a view model.
 */
interface GetFavouritesOfferCountUseCase : BaseUseCase<Unit, Int, Nothing> {

    /** Runs the count for [viewModel] and hands it to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Int) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

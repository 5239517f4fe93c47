package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Checks whether the offer notification dialog is to be shown. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [launch] runs it for a view model.
 */
interface CheckForOfferNotificationUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel] and hands the answer to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

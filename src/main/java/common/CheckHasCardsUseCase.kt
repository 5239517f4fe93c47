package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Checks whether the user has cards to pay bills with. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [asLiveData] runs it for a view model.
 */
interface CheckHasCardsUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel] and hands whether the user has cards to [onResult]. */
    fun asLiveData(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Checks whether the wallet holds cards that the user does not own and can enroll. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckForUnownedCardsUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel] and hands whether such cards exist to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

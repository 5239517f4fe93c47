package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Checks whether the user owns any card, for the biometrics onboarding. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckForOwnedCardsUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel] and hands whether the user owns a card to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

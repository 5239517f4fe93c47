package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Is donation allowed: checks whether the user may make a donation. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [executeUseCase] runs it for a view model.
 */
interface IsDonationAllowedUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel] and hands whether the donation is allowed to [onResult]. */
    fun executeUseCase(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, null, null, onResult)
}

package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Reads the call-center phone number that the ATM screens show. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [collectAsState] / [dispatchTo] run it for a
 * view model.
 */
interface GetCallCenterPhoneNumberUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Reads the number for [viewModel] and hands it to [onResult]. */
    fun collectAsState(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)

    /** The same as [collectAsState], under the name some view models call. */
    fun dispatchTo(viewModel: ViewModel, onResult: (String) -> Unit) = collectAsState(viewModel, onResult)
}

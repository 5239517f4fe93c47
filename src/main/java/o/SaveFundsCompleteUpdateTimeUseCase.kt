package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Saves the time at which the investment funds data was last completed. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface SaveFundsCompleteUpdateTimeUseCase : BaseUseCase<Unit, Unit, Nothing> {

    /** Saves the time for [viewModel] and calls [onSaved] once it is saved. */
    fun execute(viewModel: ViewModel, onSaved: () -> Unit) = launchFor(viewModel, Unit, null) { onSaved() }
}

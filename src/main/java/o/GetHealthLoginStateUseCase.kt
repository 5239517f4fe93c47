package o

import androidx.lifecycle.ViewModel
import ro.fenbeto.repository.model.HealthLogin
import shared.BaseUseCase
import shared.launchFor

/**
 * Reads the stored health login state. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [launch] runs it for a view model.
 */
interface GetHealthLoginStateUseCase : BaseUseCase<Unit, HealthLogin, Nothing> {

    /** Runs the read for [viewModel] and hands the health login to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (HealthLogin) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of DataUpdateIntroViewModel: fetches the links that the personal data update intro texts
 * show. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [launch] runs it for a view model.
 */
interface GetIntroDataUseCase : BaseUseCase<Unit, List<String>, Nothing> {

    /** Fetches the links for [viewModel] and hands them to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (List<String>) -> Unit) = launchFor(viewModel, null, null, onResult)
}

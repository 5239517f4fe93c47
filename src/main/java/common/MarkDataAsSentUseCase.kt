package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of ConfirmEnteredDataViewModel: records that the entered personal data was sent. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface MarkDataAsSentUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Records the sending for [viewModel] and hands whether it was recorded to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftIncreaseLimitGoodToKnowViewModel: asks the address of the information note of the overdraft
 * limit increase. Its data source is not in the tree, so the dependency-injection component binds the implementation
 * of [run]; [execute] runs it for a view model.
 */
interface GetOverdraftIncreaseLimitInformationNoteUrlUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Asks the address for [viewModel] and hands it to [onSuccess] once it is known. */
    fun execute(viewModel: ViewModel, onSuccess: (String) -> Unit) = launchFor(viewModel, Unit, null, onSuccess)
}

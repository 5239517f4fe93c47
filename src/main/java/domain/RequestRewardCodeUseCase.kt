package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Request reward code: the reward code of the customer with its texts. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface RequestRewardCodeUseCase : BaseUseCase<Unit, RewardInvitation, Nothing> {

    /** Asks the reward code for [viewModel] and hands it to [onResult] once it is known. */
    fun execute(viewModel: ViewModel, onResult: (RewardInvitation) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

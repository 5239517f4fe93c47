package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Onfido status check: whether the Onfido check of the client passed. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation; [run] gives the status.
 */
interface GetOnfidoStatusCheckUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check in the scope of [viewModel] and hands [onResult] its status. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

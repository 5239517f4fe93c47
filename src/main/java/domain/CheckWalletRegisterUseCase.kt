package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Check wallet register: whether the wallet of the client is registered for strong authentication. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation; [run] gives the answer.
 */
interface CheckWalletRegisterUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check in the scope of [viewModel] and hands [onResult] whether the wallet is registered. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}

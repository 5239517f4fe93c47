package o

import app.WalletProfile
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get wallet profile: loads the user's wallet profile. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetWalletProfileUseCase : BaseUseCase<Unit, WalletProfile?, Nothing> {

    /** Loads the profile for [viewModel] and folds it into the view model's state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<WalletProfile?>) -> S,
    ) = BaseUseCase.execute<WalletProfile?, S>(this, viewModel, null, null, null, false, null, null, reducer, 0)
}

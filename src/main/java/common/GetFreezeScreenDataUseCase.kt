package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of FreezeViewModel: loads what the freeze screen shows. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; the two-argument [run] runs it for a view model.
 */
interface GetFreezeScreenDataUseCase : BaseUseCase<Unit, FreezeScreenData, Nothing> {

    /** Loads the screen data for [viewModel] and folds the result into its state with [prevState]. */
    fun <S : ViewState> run(
        viewModel: ComposeViewModel<S, *, *>,
        prevState: (S, Resource<FreezeScreenData>) -> S,
    ) = BaseUseCase.execute<FreezeScreenData, S>(
        this, viewModel, Unit, null, null, true, null, null, prevState, 0,
    )
}

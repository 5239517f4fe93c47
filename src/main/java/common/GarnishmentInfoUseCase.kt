package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of GarnishmentInfoViewModel: loads the information about garnishments. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GarnishmentInfoUseCase : BaseUseCase<Unit, GarnishmentInfoData, Nothing> {

    /** Runs the use case and folds its result into the state of [viewModel] with [onSuccessAction]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccessAction: (S, Resource<GarnishmentInfoData>) -> S,
    ) = BaseUseCase.execute<GarnishmentInfoData, S>(
        this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null, onSuccessAction, 0,
    )
}

package common

import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of GarnishmentDetailsViewModel: loads the details of the garnishment with the given id. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface GetGarnishmentDetailsUseCase : BaseUseCase<String, GarnishmentDetailsModel, Nothing> {

    /** Runs the use case for the garnishment [id] and folds its result into the state of [viewModel] with [onSuccessAction]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        id: String,
        onSuccessAction: (S, Resource<GarnishmentDetailsModel>) -> S,
    ) = BaseUseCase.execute<GarnishmentDetailsModel, S>(
        this, viewModel, id, { result -> result.isSuccess() }, null, true, null, null, onSuccessAction, 0,
    )
}

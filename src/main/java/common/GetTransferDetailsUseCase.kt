package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the details of a transfer (by its reference). Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetTransferDetailsUseCase : BaseUseCase<TransferDetailsParams, TransferDetails, Nothing> {

    /** Loads the details for [viewModel]; a failure goes to [errorResponse], a result changes its state by [onSuccess]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: TransferDetailsParams,
        errorResponse: ((Throwable) -> Unit)? = null,
        onSuccess: (S, Resource<TransferDetails>) -> S,
    ) = BaseUseCase.execute<TransferDetails, S>(
        this, viewModel, params, null, errorResponse, true, null, null, onSuccess, 0,
    )
}

package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Request transfer external pension: sends the request to transfer the external pension fund of [RequestTransferExternalPensionParams]
 * (POST v1/pension/transferExternalPension). The API client behind it is not built in this tree yet, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface RequestTransferExternalPensionUseCase : BaseUseCase<RequestTransferExternalPensionParams, Unit, Nothing> {

    /** Runs the use case for [params] and folds its result into the state of [viewModel] with [reducer] once it succeeds. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: RequestTransferExternalPensionParams,
        reducer: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, { result -> result.isSuccess() }, null, true, null, null, reducer, 0,
    )
}

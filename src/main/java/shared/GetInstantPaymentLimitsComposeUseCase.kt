package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get instant payment limits compose: the use case that the view models run for the transfer limits of a card. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation; [run] fetches the
 * limits for the card of the request.
 */
interface GetInstantPaymentLimitsComposeUseCase : BaseUseCase<LimitsRequest, TransferLimits, Nothing> {

    /** Fetches the limits for [viewModel] with the progress shown: the result goes to [onSuccess], a failure to [onError]. */
    fun execute(
        viewModel: ComposeViewModel<*, *, *>,
        params: LimitsRequest,
        onSuccess: (DataState<TransferLimits>) -> Unit,
        onError: (Throwable, DataState<TransferLimits>?) -> Unit,
    ) = BaseUseCase.execute<TransferLimits, ViewState>(
        this, viewModel, params, { result -> result.error == null }, { error -> onError(error, null) }, true,
        { result -> onSuccess(result) }, null, null, 0,
    )
}

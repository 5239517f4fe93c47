package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get instant payment fees compose: the use case that the view models run for the fees of an instant payment. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation; [run] fetches the
 * fees for the card and amount of the request.
 */
interface GetInstantPaymentFeesComposeUseCase : BaseUseCase<FeesRequest, InstantPaymentFees, Nothing> {

    /**
     * Fetches the fees for [viewModel] with the progress shown: [onStart] runs first, the result goes to [onSuccess]
     * and a failure to [onError].
     */
    fun execute(
        viewModel: ComposeViewModel<*, *, *>,
        params: FeesRequest,
        onStart: () -> Unit,
        onSuccess: (DataState<InstantPaymentFees>) -> Unit,
        onError: (Throwable, DataState<InstantPaymentFees>?) -> Unit,
    ) = BaseUseCase.execute<InstantPaymentFees, ViewState>(
        this, viewModel, params, { result -> result.error == null }, { error -> onError(error, null) }, onStart, true,
        false, { result -> onSuccess(result) }, null, null, 0,
    )
}

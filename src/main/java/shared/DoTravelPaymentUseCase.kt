package shared

import domain.Async
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Do travel payment: pays the travel of the request whose id is the params. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface DoTravelPaymentUseCase : BaseUseCase<String, Boolean, Nothing> {

    /**
     * Runs the use case for the request [requestId] in the scope of [viewModel]; when [shouldHandle] accepts the
     * result, the effect that [effect] makes of it is sent.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        requestId: String,
        shouldHandle: (Async<Boolean>) -> Boolean,
        effect: (Async<Boolean>) -> E,
    ) = BaseUseCase.execute<Boolean, S>(
        this, viewModel, requestId, { shouldHandle(it.toAsync()) }, null, true,
        { result -> viewModel.setEffect { effect(result.toAsync()) } },
        null, null, 0,
    )

    private fun Resource<Boolean>.toAsync(): Async<Boolean> = Async(data, isLoading, error)
}

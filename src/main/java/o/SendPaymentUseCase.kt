package o

import domain.Async
import domain.PaymentRequest
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Send payment: pays the travel insurance of the request that [PaymentRequest] names. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface SendPaymentUseCase : BaseUseCase<PaymentRequest, Unit, Nothing> {

    /**
     * Runs the use case for [params] in the scope of [viewModel]; when [shouldHandle] accepts the result, the effect
     * that [effect] makes of it is sent.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: PaymentRequest,
        shouldHandle: (Async<Unit>) -> Boolean,
        effect: (Async<Unit>) -> E,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, { shouldHandle(it.toAsync()) }, null, true,
        { result -> viewModel.setEffect { effect(result.toAsync()) } },
        null, null, 0,
    )

    private fun Resource<Unit>.toAsync(): Async<Unit> = Async(data, isLoading, error)
}

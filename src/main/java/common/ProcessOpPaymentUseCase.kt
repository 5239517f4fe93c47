package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewState

/**
 * Process op payment: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface ProcessOpPaymentUseCase {
    /** Sends the payment of [params] for [viewModel]; a failure goes to [onError] with the state of that moment. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: ProcessOpPaymentParams,
        onError: (S, Throwable) -> Unit = { _, _ -> },
    )
}

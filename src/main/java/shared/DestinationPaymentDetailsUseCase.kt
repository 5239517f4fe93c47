package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Destination payment details: loads the destination account of a recurring payment. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run].
 */
interface DestinationPaymentDetailsUseCase : BaseUseCase<DestinationPaymentDetailsRequest, DestinationDetails, Nothing> {

    /** Loads the details that [params] asks for: the loading step goes into the state with [onLoadingState], the result with [onSuccessState]. */
    fun <S : ViewState> launch(
        viewModel: ComposeViewModel<S, *, *>,
        params: DestinationPaymentDetailsRequest,
        onLoadingState: (S) -> S,
        onSuccessState: (S, StateField<DestinationDetails>) -> S,
    ): UseCaseJob<Throwable, DestinationDetails> {
        viewModel.setState { onLoadingState(this) }
        BaseUseCase.execute<DestinationDetails, S>(this, viewModel, params, { it.isSuccess() }, null, false, null, null, onSuccessState, 0)
        return UseCaseJob()
    }
}

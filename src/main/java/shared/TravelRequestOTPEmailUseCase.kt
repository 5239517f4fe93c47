package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Travel request OTP email: asks for the one-time code to be sent to the email of [TravelInsuranceGetOTPEmailRequest].
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface TravelRequestOTPEmailUseCase : BaseUseCase<TravelInsuranceGetOTPEmailRequest, Any?, Nothing> {

    /**
     * Runs the use case for [params]: once it succeeds, the effect that [onSuccess] makes of the result is sent;
     * when it fails, [onError] folds the result into the state of [viewModel].
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: TravelInsuranceGetOTPEmailRequest,
        onSuccess: (Resource<Any?>) -> E,
        onError: (S, Resource<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(
        this, viewModel, params, null, null, true,
        { result -> if (result.isSuccess()) viewModel.setEffect { onSuccess(result) } },
        null,
        { state, result -> if (result.isError()) onError(state, result) else state },
        0,
    )
}

package shared

import androidx.lifecycle.ViewModel
import o.SigningStatusData
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Loan origination send ANAF neo sign status: [run] reports how the signing of the ANAF document ended. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation.
 */
interface LoanOriginationSendANAFNeoSignStatusUseCase : BaseUseCase<SigningStatusData, Unit, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Reports [params] for [viewModel]; when [shouldMapToEffect] accepts the result, the view model sends [mapToEffect]'s effect. */
    fun <F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, F>,
        params: SigningStatusData,
        shouldMapToEffect: (Resource<Unit>) -> Boolean,
        mapToEffect: (Resource<Unit>) -> F,
    ) = BaseUseCase.execute<Unit, ViewState>(
        this, viewModel, params, shouldMapToEffect, null, false, { result -> viewModel.setEffect { mapToEffect(result) } }, null, null, 0
    )

    /**
     * Reports [params] for [viewModel]: when [shouldMapToEffect] accepts the result, the view model sends [mapToEffect]'s
     * effect, and when [shouldReduce] accepts it, the result is folded into the view model's state with [reducer].
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        params: SigningStatusData,
        shouldMapToEffect: (Resource<Unit>) -> Boolean,
        shouldReduce: (Resource<Unit>) -> Boolean,
        mapToEffect: (Resource<Unit>) -> F,
        reducer: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, null, null, false,
        { result -> if (shouldMapToEffect(result)) viewModel.setEffect { mapToEffect(result) } },
        null, { state, result -> if (shouldReduce(result)) reducer(state, result) else state }, 0
    )
}

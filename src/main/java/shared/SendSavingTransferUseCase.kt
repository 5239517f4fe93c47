package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Send saving transfer: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SendSavingTransferUseCase : BaseUseCase<SavingTransferParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Sends the transfer of [params] for [viewModel]: the view model sends the effect that [effect] gives when
     * [shouldSendEffect] accepts the result, and once [shouldReduce] accepts it, [reducer] folds it into the state.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: SavingTransferParams,
        shouldSendEffect: (Resource<Unit>) -> Boolean,
        shouldReduce: (Resource<Unit>) -> Boolean,
        effect: () -> E,
        reducer: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, shouldReduce, null, false,
        { if (shouldSendEffect(it)) viewModel.setEffect(effect) }, null, reducer, 0,
    )
}

package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Validate iban foreign currency: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface ValidateIbanForeignCurrencyUseCase : BaseUseCase<common.ValidateIbanForeignCurrencyParams, IbanForeignCurrencyValidation, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Runs for [params] in [viewModel]: [onStart] reduces the state first and [onComplete] when the result comes; a
     * successful result is handed to [mapToEffect] for the effect the view model sends; [reducer] reduces the result.
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        params: common.ValidateIbanForeignCurrencyParams,
        onStart: (S) -> S,
        onComplete: (S) -> S,
        mapToEffect: (Resource<IbanForeignCurrencyValidation>) -> F,
        reducer: (S, Resource<IbanForeignCurrencyValidation>) -> S,
    ) {
        viewModel.setState { onStart(this) }
        BaseUseCase.execute<IbanForeignCurrencyValidation, S>(
            this, viewModel, params, null, null, false,
            { result ->
                viewModel.setState { onComplete(this) }
                if (result.isSuccess()) viewModel.setEffect { mapToEffect(result) }
            },
            null, reducer, 0,
        )
    }
}

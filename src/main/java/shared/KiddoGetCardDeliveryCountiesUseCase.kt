package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Kiddo get card delivery counties: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface KiddoGetCardDeliveryCountiesUseCase : BaseUseCase<Unit, CardDeliveryCounties, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Loads the counties in the scope of [viewModel] and folds the result into its state with [reducer]; a failure
     * goes to [onError].
     */
    fun <S : ViewState> executeAsync(
        viewModel: ComposeViewModel<S, *, *>,
        onError: (Throwable) -> Unit,
        reducer: S.(Resource<CardDeliveryCounties>) -> S,
    ) = BaseUseCase.execute<CardDeliveryCounties, S>(
        this, viewModel, null, null, onError, true, null, null, reducer, 0,
    )
}

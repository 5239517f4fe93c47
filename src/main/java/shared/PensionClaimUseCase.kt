package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Pension claim: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface PensionClaimUseCase : BaseUseCase<PensionClaimParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends the claim of [params]; [reducer] folds the result into the state when [condition] accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PensionClaimParams,
        condition: (Resource<Unit>) -> Boolean,
        reducer: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, condition, null, true, null, null, reducer, 0)
}

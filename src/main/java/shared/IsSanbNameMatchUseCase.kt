package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Is sanb name match: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface IsSanbNameMatchUseCase : BaseUseCase<common.NameMatchParams, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs for [params] in [viewModel] and reduces the result into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: common.NameMatchParams,
        reducer: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(this, viewModel, params, null, null, false, null, null, reducer, 0)
}

package shared

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsStatusModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get fx negotiated requests: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetFxNegotiatedRequestsUseCase : BaseUseCase<Unit, List<FxNegotiatedTransactionsStatusModel>, Nothing> {

    /** Runs the use case; the result goes to [reducer] when [shouldExecute] (if any) accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        shouldExecute: ((Resource<List<FxNegotiatedTransactionsStatusModel>>) -> Boolean)? = null,
        reducer: ((S, Resource<List<FxNegotiatedTransactionsStatusModel>>) -> S)? = null,
    ) = BaseUseCase.execute(this, viewModel, null, shouldExecute, null, false, null, null, reducer, 0)
}

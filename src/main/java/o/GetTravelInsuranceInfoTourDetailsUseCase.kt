package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get travel insurance info tour details: gives the details that the travel insurance info tour shows. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface GetTravelInsuranceInfoTourDetailsUseCase : BaseUseCase<Unit, Any?, Nothing> {

    /** Runs the use case for [viewModel] and folds the result, whether it holds the details or the failure, into its state. */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: (S, Resource<Any?>) -> S) =
        BaseUseCase.execute<Any?, S>(this, viewModel, null, null, null, false, null, null, reduce, 0)
}

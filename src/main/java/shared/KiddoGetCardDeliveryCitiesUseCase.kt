package shared

import androidx.lifecycle.ViewModel
import o.DeliveryCities
import o.DeliveryCitiesParams
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Kiddo get card delivery cities: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface KiddoGetCardDeliveryCitiesUseCase : BaseUseCase<DeliveryCitiesParams, DeliveryCities, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Loads the cities for [params] in the scope of [viewModel] and, once loaded, folds them into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: DeliveryCitiesParams,
        reducer: S.(Resource<DeliveryCities>) -> S,
    ) = BaseUseCase.execute<DeliveryCities, S>(
        this, viewModel, params, { it.isSuccess() }, null, true, null, null, reducer, 0,
    )
}

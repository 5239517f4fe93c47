package shared

import androidx.lifecycle.ViewModel
import app.OfferItem
import domain.FlowTask
import kotlinx.coroutines.flow.flow

/**
 * Toggle offer favourite: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface ToggleOfferFavouriteUseCase : BaseUseCase<OfferItem, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends the new favourite flag of the offer of [params] when the task runs. */
    fun execute(params: OfferItem): FlowTask<Unit> = FlowTask(flow { emit(run(params)) })
}

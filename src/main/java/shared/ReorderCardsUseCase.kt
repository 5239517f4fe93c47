package shared

import androidx.lifecycle.ViewModel
import domain.FlowTask
import domain.ReorderRequest
import kotlinx.coroutines.flow.flow

/**
 * Reorder cards: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] sends the new order and
 * answers whether it was saved.
 */
interface ReorderCardsUseCase : BaseUseCase<ReorderRequest, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The reorder of [request], ready to be collected. */
    operator fun invoke(request: ReorderRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}

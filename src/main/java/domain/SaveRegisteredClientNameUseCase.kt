package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Save registered client name: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveRegisteredClientNameUseCase : BaseUseCase<ClientNameRequest, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of the client name that [request] holds, ready to be launched. */
    fun withParams(request: ClientNameRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })
}

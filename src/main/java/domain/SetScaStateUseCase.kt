package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Set sca state: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetScaStateUseCase : BaseUseCase<SetScaStateRequest, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The setting of the sca state that [request] holds, ready to be launched. */
    fun withParams(request: SetScaStateRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })

    /** [withParams] in the form of a call. */
    operator fun invoke(request: SetScaStateRequest): FlowTask<Unit> = withParams(request)
}

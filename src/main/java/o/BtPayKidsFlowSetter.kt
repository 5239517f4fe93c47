package o

import domain.FlowStartedRequest
import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Stores whether the strong authentication flow was started from the kids' app. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] stores the flag.
 */
interface BtPayKidsFlowSetter : BaseUseCase<FlowStartedRequest, Unit, Nothing> {

    /** The storing of the flag that [request] holds, ready to be launched. */
    fun withParams(request: FlowStartedRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })
}

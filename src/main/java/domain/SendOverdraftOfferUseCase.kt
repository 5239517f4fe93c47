package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Send overdraft offer: sends the offer that the client accepted, with its amount; the result tells whether it was
 * sent. Its data source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SendOverdraftOfferUseCase : BaseUseCase<OverdraftOfferRequest, Boolean, Nothing> {

    /** Sends [request] when the task runs. */
    operator fun invoke(request: OverdraftOfferRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}

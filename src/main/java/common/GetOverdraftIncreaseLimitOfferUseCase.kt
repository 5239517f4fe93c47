package common

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Reads the offer of the overdraft limit increase for the card of the request. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] hands the offer as a task that the
 * view model runs.
 */
interface GetOverdraftIncreaseLimitOfferUseCase : BaseUseCase<OfferRequest, Any, Nothing> {

    /** The offer for [request], read when the task runs. */
    fun execute(request: OfferRequest): FlowTask<Any> = FlowTask(flow { emit(run(request)) })
}

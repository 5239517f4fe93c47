package common

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Sends the offer of the overdraft limit increase that the user accepted; the result tells whether it was sent. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute]
 * hands the result as a task that the view model runs.
 */
interface SendOverdraftIncreaseLimitOfferUseCase : BaseUseCase<SendOfferRequest, Boolean, Nothing> {

    /** Sends the offer of [request] when the task runs. */
    fun execute(request: SendOfferRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}

package common

import domain.FlowTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Reads the address of the contract of the overdraft limit increase. The screens build the request each in their
 * own form, so the params are the request as the screen built it. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] hands the address as a flow that the
 * view model collects.
 */
interface GetOverdraftIncreaseLimitContractUrlUseCase : BaseUseCase<Any, String, Nothing> {

    /** The address for [request], read when the flow is collected. */
    operator fun invoke(request: Any): Flow<String> = flow { emit(run(request)) }

    /** The address for [request], as a task that the data-model view models run. */
    fun execute(request: Any): FlowTask<String> = FlowTask(invoke(request))
}

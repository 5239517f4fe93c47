package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Logs the user out of the bank of an open banking login. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface LogoutUseCase : BaseUseCase<LogoutRequest, Unit, Nothing> {

    /** The logout of [request], ready to be collected. */
    fun execute(request: LogoutRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })

    /** The logout of [params], ready to be collected. */
    fun create(params: LogoutParams): FlowTask<Unit> = execute(params)
}

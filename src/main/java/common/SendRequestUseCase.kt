/*
 * Sends the params value through the repository as a flow. The Void response carries no data, so
 * map does nothing and the empty result is Unit.
 */
package common

import kotlinx.coroutines.flow.Flow

class SendRequestUseCase @Injectable constructor(
    private val repository: RequestRepository
) : FlowUseCase<RequestParams, Void, Unit>() {
    override fun map(data: Void) {
    }

    override fun buildFlow(params: RequestParams): Flow<Resource<Void>> {
        return repository.send(params.value)
    }

    override fun emptyResult(): Unit = Unit
}

/*
 * Maps the repository's request flow into a Boolean use case: each Unit result becomes true, and
 * false is supplied as the default value.
 */
package core

import kotlinx.coroutines.flow.Flow

class BooleanRequestUseCase @Injectable constructor(
    private val provider: RequestRepository
) : FlowUseCase<RequestParams, Unit, Boolean>() {

    override fun transform(data: Unit): Boolean {
        return true
    }

    override fun defaultValue(): Boolean {
        return false
    }

    override fun execute(params: RequestParams): Flow<Resource<Unit>> {
        return provider.request(params)
    }
}

package core

import kotlinx.coroutines.flow.Flow

class BooleanRequestUseCase @Injectable constructor(
    private val provider: RequestRepository
) : FlowUseCase<RequestParams, Unit, Boolean>() {

    override fun mapSuccess(data: Unit): Boolean {
        return true
    }

    override fun fallbackResult(): Boolean {
        return false
    }

    override fun buildFlow(params: RequestParams): Flow<Resource<Unit>> {
        return provider.request(params)
    }
}

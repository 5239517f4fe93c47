package app

import kotlinx.coroutines.flow.Flow

class RequestUseCase @AutoInject constructor(
    private val repository: RequestRepository
) : FlowUseCase<RequestParams, Void, Unit>() {

    override fun createFlow(params: RequestParams): Flow<Outcome<Void>> {
        return repository.submit(SubmitRequest(params.payload()))
    }

    override fun handle(value: Void) {
    }

    override fun defaultValue() {
    }
}

package core

import kotlinx.coroutines.flow.Flow

class SubmitUseCase @Injectable constructor(
    private val repository: StepRepository
) : FlowUseCase<Void, RequestParams>() {

    override fun execute(params: RequestParams): Flow<StepResult<Void>> {
        return repository.submit(params.payload())
    }

    override fun onResult(result: Void) {
    }

    override fun emptyResult() = Unit
}

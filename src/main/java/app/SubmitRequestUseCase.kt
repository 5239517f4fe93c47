/*
 * Submits a request through RequestRepository in two ways: one execute reads stored params and
 * yields true, the other returns the repository's Resource flow directly.
 */
package app

import kotlinx.coroutines.flow.Flow

class SubmitRequestUseCase @InjectConstructor constructor(
    private val repository: RequestRepository
) : UseCase<RequestParams, Boolean>() {

    override fun execute(): AsyncResult<Boolean> =
        repository.submit(params().firstArgument(), params().secondArgument())
            .map<Boolean> { true }

    override fun execute(params: RequestParams): Flow<Resource<Void>> {
        return repository.submit(params.value())
    }

    // The result carries no data to map
    override fun mapResult(value: Void) {
    }

    /**
     * Empty body, so this returns Unit.
     */
    override fun emptyResult() {
    }
}

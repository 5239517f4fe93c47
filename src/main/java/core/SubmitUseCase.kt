/*
 * Acts as a use case over two repositories. buildOperation copies the current params into a
 * SubmitRequest, sends it through the first repository's read and maps any response to true.
 * execute sends the params' payload to StepRepository.submit.
 */
package core

import kotlinx.coroutines.flow.Flow

class SubmitUseCase @Injectable constructor(private val header: SubmitRepository, private val repository: StepRepository) : UseCase<RequestParams, Boolean>() {
    override fun buildOperation(): Operation<Boolean> {
        val params = params()
        // Two string fields come from RequestParams.access, given params, two integer keys and
        // params' identity hash.
        return this.header.read(SubmitRequest(
                RequestParams.access(arrayOf<Any>(params), 513267946, -513267945, System.identityHashCode(params)) as String, params.name, params.code, params.label, params.read, params.count, params.source, params.value, RequestParams.access(arrayOf<Any>(params), 1914276757, -1914276757, System.identityHashCode(params)) as String, params.accepted)).map { it: SubmitResponse -> true }
    }

    override fun execute(params: RequestParams): Flow<StepResult<Void>> {
        return repository.submit(params.payload())
    }

    override fun onResult(result: Void) {
    }

    override fun emptyResult() = Unit
}

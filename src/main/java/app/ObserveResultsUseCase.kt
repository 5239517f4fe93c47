/*
 * Exposes the repository's results flow as a use case, with prepare and write doing no work and
 * returning Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveResultsUseCase @Injected constructor(private val repository: ResultRepository) : FlowUseCase() {

    override fun prepare(params: Any?): Any {
        (params as Void?)?.let { checkParams(it) }
        return Unit
    }

    override fun write(): Any = Unit

    override fun flow(): Flow<ResultState<Void>> = repository.results

    protected fun checkParams(params: Void) {}
}

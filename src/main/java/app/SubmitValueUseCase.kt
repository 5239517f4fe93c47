/*
 * Submits a value string through ValueRepository. buildOperation maps every emission to true,
 * while execute sends the raw parameter to submit and map reduces any result to Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

class SubmitValueUseCase(private val repository: ValueRepository) : UseCase<SubmitValueParams, Boolean>() {
    override fun buildOperation() = repository.submit(params().getValue()).map { true }

    override
    fun execute(param: Any): Flow<*> {
        // param must be a String, or the cast throws ClassCastException.
        return submit(param as String)
    }

    override fun defaultValue(): Any {
        return Unit
    }

    protected open fun submit(value: String): Flow<DataState<Void?>> {
        return repository.submit(value)
    }

    protected open fun mapResult(value: Void) = Unit

    override fun map(result: Any): Any {
        // The cast requires a Void result, and mapResult's Unit is discarded in favor of a fixed
        // Unit.
        mapResult(result as Void)
        return Unit
    }
}

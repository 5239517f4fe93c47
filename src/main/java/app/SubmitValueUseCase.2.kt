package app

import kotlinx.coroutines.flow.Flow

class SubmitValueUseCase @InjectConstructor constructor(private val repository: ValueRepository) : ParamFlowUseCase() {

    override
    fun execute(param: Any): Flow<*> {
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
        mapResult(result as Void)
        return Unit
    }
}

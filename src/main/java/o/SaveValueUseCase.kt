/*
 * Saves a value through ValueRepository as a parameterised flow use case. buildFlow casts the
 * params to SaveValueParams, and the flow emits one data-less result after the save.
 */
package o

import kotlinx.coroutines.flow.Flow

class SaveValueUseCase @Injected constructor(private val repository: ValueRepository) : ParamsFlowUseCase() {
    override fun mapData(data: Any?) { handleResult(data as Void) }
    override fun buildFlow(params: Any?): Flow<FlowResult<Void>> = createFlow(params as SaveValueParams)
    override fun defaultResult(): Any = Unit
    // Saves the value from the params, then emits a result without data.
    protected fun createFlow(params: SaveValueParams): Flow<FlowResult<Void>> = FlowBuilder.build { repository.saveValue(params.value().toString()); emit(FlowResult<Void>(null)) }
    protected fun handleResult(data: Void) = Unit
}

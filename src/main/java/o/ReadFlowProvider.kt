package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Provides a flow that enables the [ReadSource] and then emits a single step.
 */
class ReadFlowProvider @InjectedConstructor constructor(private val source: ReadSource) : FlowProviderBase() {

    override fun onInput(value: Any?): Any? {
        onRead(value as Unit)
        return Unit
    }

    override fun onFinish(): Any? {
        return Unit
    }

    /**
     * Returns a cold flow that enables the source and emits one step once collected.
     */
    override fun flow(): Flow<DocumentStep<Unit>> = flow {
        source.setEnabled(true)
        emit(StepFactory.build(Unit, null, null, null, null, 15) as DocumentStep<Unit>)
    }

    protected fun onRead(unit: Unit) {
        // Nothing to do for a Unit input.
    }
}

/*
 * Exposes the step source's flow as this use case's stream; processed values go to an empty
 * handler and every call returns Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveStepsUseCase @InjectConstructor constructor(private val source: StepSource) :
    FlowUseCase() {

    companion object {
        init {
            // Reads StepSource so that it is initialised together with this class
            val marker = StepSource.marker
        }
    }

    protected fun handle(v: Void) {}

    override fun defaultValue(): Any? = Unit

    override fun observe(): Flow<StepState<Void>> =
        source.steps()

    /**
     * A null input skips handle, while a non-null one is cast to Void first.
     */
    override fun process(o: Any?): Any? {
        (o as Void?)?.let { handle(it) }
        return Unit
    }
}

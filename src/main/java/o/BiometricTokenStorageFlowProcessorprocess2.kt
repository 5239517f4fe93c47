package o

import kotlinx.coroutines.flow.Flow

class BiometricTokenStorageFlowProcessorprocess2 @ProvidedConstructor constructor(private val flags: ProcessFlags) : StepProcessor<Boolean>() {

    override fun mapValue(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    // Marks the flow as started, then emits a single successful outcome.
    override fun process(): Flow<Outcome<Boolean>> = stepFlow {
        flags.setFlowStarted(true)
        emit(Payloads.of(true).toOutcome())
    }
}

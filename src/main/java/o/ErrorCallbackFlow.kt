package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class ErrorCallbackFlow @Injectable constructor(private val digest: ErrorCallbackState) : FlowUseCase<Boolean, Unit>() {

    override fun onResult(result: Unit) {
    }

    // Updates the state with the given flag, then emits a single step
    override fun createFlow(setup: Boolean): Flow<StepResult<Unit>> =
        stepFlow<StepResult<Unit>> {
            digest.update(setup)
            emit(stepOf(Unit))
        }

    override fun defaultValue() = Unit
}

package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class StepFlowProvider @Injected constructor(private val store: ValidationStore) : FlowUseCase<String, Unit>() {

    override fun initialResult() = Unit

    override fun onResult(result: Unit) {
        onUnit(result)
    }

    protected fun onUnit(unit: Unit) {
    }

    override fun execute(params: String): Flow<StepResult<Unit>> = buildFlow(params)

    // Saves the validations decoded from the text, then emits a single step result.
    protected fun buildFlow(text: String): Flow<StepResult<Unit>> = stepFlow {
        store.save(DocumentValidations.create(DocumentValidations.decode(text)))
        emit(Unit.toStepResult())
    }
}

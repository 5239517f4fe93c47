package app

import kotlinx.coroutines.flow.Flow

class SubmitStepUseCase @AutoInject constructor(private val source: StepRepository) : FlowUseCase() {
    override fun mapResult(effect: Any?): Any? {
        this.onResult(effect as Unit)
        return Unit
    }

    override fun createFlow(sideEffect: Any?): Flow<*> {
        return this.buildFlow(sideEffect as StepRequest)
    }

    override fun initialValue(): Any? {
        return Unit
    }

    protected fun buildFlow(sideEffect: StepRequest): Flow<StepResult<Unit>> {
        return source.observe(sideEffect.payload())
    }

    protected fun onResult(effect: Unit) {
    }

    private companion object {
        init {
            // Makes StepRepository initialize together with this class
            val counter = StepRepository.stateCounter
        }
    }
}

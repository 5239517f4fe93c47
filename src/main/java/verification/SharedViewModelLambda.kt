package verification

import kotlinx.coroutines.flow.Flow

class SharedViewModelLambda @Injected constructor(private val decoder: FlagHandler) : FlowUseCase<Boolean, Unit>() {

    protected fun handleResult(result: Unit) = Unit

    override fun initialValue(): Unit = Unit

    override fun execute(flag: Boolean): Flow<Outcome<Unit>> {
        return createFlow(flag)
    }

    // Hands the flag on when the flow is collected, then emits a Unit outcome.
    protected fun createFlow(flag: Boolean): Flow<Outcome<Unit>> = buildFlow {
        decoder.handle(flag)
        emit(Unit.asOutcome())
    }

    override fun onResult(result: Unit) {
        handleResult(result)
    }
}

package app

import kotlinx.coroutines.flow.Flow

class ResetStateUseCase @InjectConstructor constructor(private val stateHolder: StateHolder) : FlowUseCase<Void, Unit>() {

    override fun defaultResult(): Unit {
        return Unit
    }

    // Resets the held state, then emits a result with no data.
    override fun buildFlow(): Flow<ResultState<Void>> {
        return FlowBuilders.create {
            stateHolder.setIndex(0)
            stateHolder.setActive(false)
            emit(ResultState<Void>(null))
        }
    }

    // No parameters need handling here.
    override fun handleParams(params: Void) {
    }

}

package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FlagBooleanStepProvider @Injected constructor(private val flagHolder: FlagHolder) :
    StepProvider<Boolean>() {
    override fun transform(value: Boolean): Boolean {
        return value
    }

    override fun initialValue(): Boolean {
        return false
    }

    // Clears the holder's flag, then reports a single true value as a step result.
    override fun observe(): Flow<StepResult<Boolean>> = StepFlow(flow {
        flagHolder.setFlag(false)
        emit(true)
    })
}

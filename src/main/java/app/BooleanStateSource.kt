/*
 * Adapts StateSource to Boolean values: the untyped hooks cast or forward to overridable typed
 * hooks, which by default pass values through unchanged and start at false.
 */
package app

import kotlinx.coroutines.flow.Flow

public class BooleanStateSource @Injectable constructor(private val repository: StateRepository) : StateSource() {

    override fun transform(value: Any?): Any? {
        // A null or non-Boolean value makes this cast throw before transformValue runs.
        return transformValue(value as Boolean)
    }

    override fun initialValue(): Any? {
        return initialBooleanValue()
    }

    protected open fun transformValue(value: Boolean): Boolean {
        return value
    }

    protected open fun initialBooleanValue(): Boolean {
        return false
    }

    // Emits the repository's current state once, wrapped as a step state.
    override fun observe(): Flow<StepState<Boolean>> {
        return FlowFactory.create {
            emit(StepStates.of(StateMapper.map(repository.currentState())))
        }
    }
}

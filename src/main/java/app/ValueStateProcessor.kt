/*
 * Supplies view state: it starts from the fixed initial state, its update flow emits one update
 * carrying the value source's current value, and reduction returns the given state unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class ValueStateProcessor @CapturePresenterstartLivenessProcessing2 constructor(
    private val valueSource: ValueSource,
) : StateProcessor<ViewState>() {
    override fun initialState(): ViewState {
        return ViewState.INITIAL_STATE
    }

    override fun updates(): Flow<StateUpdate<ViewState>> {
        return Flows.build {
            emit(StateUpdates.create(valueSource.currentValue(), null, null, null, null, 15))
        }
    }

    override fun reduce(state: ViewState): ViewState {
        return state
    }
}

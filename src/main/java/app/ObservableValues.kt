/*
 * Backs each mutable observable value with one MutableStateFlow: the value property and the flow
 * read the same state, so a write through value becomes the flow's current value.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Makes observable values. */
object ObservableValues {

    @JvmStatic
    fun <T> mutableOf(initial: T): MutableObservableValue<T> = StateFlowValue(MutableStateFlow(initial))

    /**
     * The state is never exposed as mutable; callers get it only through the read-only StateFlow
     * type of flow.
     */
    private class StateFlowValue<T>(private val state: MutableStateFlow<T>) : MutableObservableValue<T> {
        override var value: T
            get() = state.value
            set(value) {
                state.value = value
            }

        override val flow: StateFlow<T>
            get() = state
    }
}

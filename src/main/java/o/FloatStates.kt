package o

import androidx.compose.runtime.mutableFloatStateOf

/** Makes float states backed by Compose snapshot state, so readers in composition see changes. */
object FloatStates {
    @JvmStatic
    fun create(initial: Float): MutableFloatState = SnapshotFloatState(initial)

    private class SnapshotFloatState(initial: Float) : MutableFloatState {
        private val state = mutableFloatStateOf(initial)

        override var value: Float
            get() = state.floatValue
            set(value) {
                state.floatValue = value
            }
    }
}

package o

import androidx.compose.runtime.mutableStateOf

/** A value that composables read with [current] and actions replace with [set]; Compose observes its reads. */
class ValueBox<T>(initial: T) {
    private val state = mutableStateOf(initial)

    fun current(): T = state.value

    fun set(value: T) {
        state.value = value
    }

    companion object {
        @JvmStatic
        fun <T> of(value: T): ValueBox<T> = ValueBox(value)
    }
}

/** Makes a new [ValueBox] for each call, starting at the given value. */
object BoxFactory {
    @JvmStatic
    fun <T> create(value: T): ValueBox<T> = ValueBox.of(value)
}

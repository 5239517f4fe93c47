package domain

import androidx.compose.runtime.MutableState

/** The checked state of a list selection screen's check box, held in a compose [MutableState]. */
internal class CheckState(private val checked: MutableState<Boolean>) {
    /** Stores [value] as the new checked state. */
    fun update(value: Boolean) {
        checked.value = value
    }
}

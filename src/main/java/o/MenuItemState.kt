package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State of a menu entry that the menu lambdas change: whether it is active and whether it is shown. */
class MenuItemState(active: Boolean = false, shown: Boolean = true) {

    data class Flags(val active: Boolean, val shown: Boolean)

    private val flags = MutableStateFlow(Flags(active, shown))

    val changes: StateFlow<Flags> get() = flags

    fun snapshot(): Flags = flags.value

    fun update(value: Flags) {
        flags.value = value
    }

    fun setActive(active: Boolean) {
        flags.value = flags.value.copy(active = active)
    }

    fun setShown(shown: Boolean) {
        flags.value = flags.value.copy(shown = shown)
    }
}

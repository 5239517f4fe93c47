/*
 * Flips a Compose boolean state each time it is invoked, ignoring the Boolean argument.
 */
package o

import androidx.compose.runtime.MutableState

internal class ToggleBooleanState(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    fun toggle() {
        state.value = !state.value
    }

    override fun invoke(p1: Boolean) { toggle() }
}

/*
 * Boolean callback that flips the shared MutableState and ignores the checked value it receives.
 */
package o

import androidx.compose.runtime.MutableState

internal class ToggleLambda(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        toggle()
    }

    fun toggle() {
        state.value = !state.value
    }
}

package o

import app.ObservableValue

internal class ToggleLambda(
    private val state: ObservableValue<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        toggle()
    }

    fun toggle() {
        state.value = !state.value
    }
}

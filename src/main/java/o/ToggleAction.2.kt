package o

import kotlin.jvm.internal.Lambda

internal class ToggleAction(
    private val enabled: Boolean,
    private val state: MutableHolder<Boolean>,
    private val onDone: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        toggle()
    }

    fun toggle() {
        // When disabled, the state keeps its value and onDone is not called.
        if (enabled) {
            state.value = !state.value
            onDone()
        }
    }
}

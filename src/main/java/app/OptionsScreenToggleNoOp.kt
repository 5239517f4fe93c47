package app

import kotlin.jvm.internal.Lambda

// Callback that ignores the toggled state.
internal class OptionsScreenToggleNoOp : Lambda<Unit>(1), (Boolean?) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = OptionsScreenToggleNoOp()
    }

    override fun invoke(checked: Boolean?) {}
}

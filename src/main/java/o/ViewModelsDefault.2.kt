package o

import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault(
    private val callback: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    fun runCallback() {
        callback()
    }

    override fun invoke() {
        runCallback()
    }
}

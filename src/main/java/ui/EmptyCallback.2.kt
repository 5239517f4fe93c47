package ui

import kotlin.jvm.internal.Lambda

internal class EmptyCallback : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyCallback()
    }
}

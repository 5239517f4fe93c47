package ui

import kotlin.jvm.internal.Lambda

internal class EmptyAction : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}

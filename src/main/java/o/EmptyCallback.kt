/*
 * A no-argument callback that does nothing, shared through the single INSTANCE field.
 */
package o

import kotlin.jvm.internal.Lambda

internal final class EmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke(): Unit = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyCallback()
    }
}

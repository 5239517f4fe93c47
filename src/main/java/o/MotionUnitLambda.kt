/*
 * Adapts a no-argument callback to a Unit lambda; invoke forwards to it through emit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MotionUnitLambda(private val callback: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    fun emit() {
        this.callback.invoke()
    }

    override fun invoke() {
        emit()
    }
}

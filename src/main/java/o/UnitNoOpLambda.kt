/*
 * Provides one shared Function0 instance whose invoke does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal class UnitNoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}

    companion object : () -> Unit {
        @JvmField
        val instance = UnitNoOpLambda()

    override fun invoke() {
    }
    }
}

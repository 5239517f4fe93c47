/*
 * Provides one shared callback that does nothing, which the screen passes to
 * BackHandling.register.
 */
package core

import kotlin.jvm.internal.Lambda

internal class SavingsErrorScreenNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = SavingsErrorScreenNoOp()
    }
}

/*
 * Stateless no-argument function that always returns Unit; callers can reuse the shared INSTANCE.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class UnitSupplierTwoLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = UnitSupplierTwoLambda()
    }
}

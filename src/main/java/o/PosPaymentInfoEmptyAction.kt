/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object PosPaymentInfoEmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}

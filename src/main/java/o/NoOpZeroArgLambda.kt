/*
 * Supplies a shared zero-argument function that does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpZeroArgLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return Unit
    }
}

/*
 * Supplies a shared one-argument function that ignores its Int and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpOneArgLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        return Unit
    }
}

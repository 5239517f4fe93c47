/*
 * Singleton callback taking a nullable Boolean; invoking it has no effect.
 */
package o

import kotlin.jvm.internal.Lambda

internal object BooleanConsumer2 : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
    }
}

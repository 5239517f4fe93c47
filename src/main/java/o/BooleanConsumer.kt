/*
 * Shared one-argument callback that accepts a nullable Boolean, including null, and does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object BooleanConsumer : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
    }
}

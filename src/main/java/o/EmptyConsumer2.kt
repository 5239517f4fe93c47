/*
 * Singleton one-argument function accepting any value and performing no action.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyConsumer2 : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }
}

/*
 * Callback that accepts a Number and ignores it, a no-op listener.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NextTaskViewModelsNumberListener : Lambda<Unit>(1), Function1<Number, Unit> {

    override fun invoke(number: Number) {
    }

}

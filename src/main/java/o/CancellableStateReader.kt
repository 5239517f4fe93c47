/*
 * Wraps an IntStateSource as a no-argument function returning its current value, possibly null.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CancellableStateReader(val state: IntStateSource) : Lambda<Int?>(0), Function0<Int?> {

    override fun invoke(): Int? {
        return read()
    }

    fun read(): Int? {
        return state.currentValue()
    }
}

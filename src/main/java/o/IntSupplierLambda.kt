/*
 * Wraps a fixed Int as a no-argument function that returns it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IntSupplierLambda(
    private val value: Int,
) : Lambda<Int>(0), Function0<Int> {

    fun current(): Int {
        return value
    }

    override fun invoke(): Int {
        return current()
    }
}

/*
 * Wraps a fixed Int as a zero-argument function returning it on every call.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ConstantLambda(private val lambda: Int) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        return lambda
    }
}

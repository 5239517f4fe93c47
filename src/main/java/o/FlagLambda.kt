/*
 * Wraps a fixed Boolean as a zero-argument function that returns it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FlagLambda(
    private val flag: Boolean
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = value()

    fun value(): Boolean = flag
}

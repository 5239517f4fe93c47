/*
 * Singleton Int function; invoke delegates to twice.
 */
package o

import kotlin.jvm.internal.Lambda

internal object DoubleValueLambda : Lambda<Int>(1), Function1<Int, Int> {
    /**
     * Shifting left by one doubles, so twice(-3) gives -6.
     */
    fun twice(value: Int): Int = value shl 1

    override fun invoke(p1: Int): Int =
        twice(p1)
}

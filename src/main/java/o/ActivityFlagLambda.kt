/*
 * Wraps a Boolean fixed at construction and returns it, boxed, each time the no-argument function
 * is invoked.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityFlagLambda(private val flag: Boolean) : Lambda<Any?>(0), Function0<Any?> {
    fun value(): Boolean {
        return this.flag
    }

    override fun invoke(): Any? {
        return value()
    }
}

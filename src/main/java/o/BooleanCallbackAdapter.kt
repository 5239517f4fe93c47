/*
 * Wraps a Boolean callback as a one-argument lambda, so that invoking it passes the value straight
 * to the wrapped callback through forward.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BooleanCallbackAdapter(
    private val callback: Function1<Boolean, Unit>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        forward(value)
    }

    fun forward(value: Boolean) {
        callback.invoke(value)
    }
}

/*
 * Adapts a stored no-argument callback to a lambda whose invocation runs it once, returning Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CallbackProxy(
    private val callback: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    fun forward() {
        callback.invoke()
    }

    override fun invoke() {
        forward()
    }
}

/*
 * Wraps a no-argument callback as a zero-arity function object that runs it when invoked.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ScreenCallbackLambda(private val callback: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    fun invokeCallback() {
        callback()
    }

    /**
     * Routes through invokeCallback, so both entry points behave identically.
     */
    override fun invoke() {
        invokeCallback()
    }

}

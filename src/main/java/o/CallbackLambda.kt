/*
 * Wraps a no-argument callback as a Function0; invoke, invokeCallback and call each run it.
 */
package o

internal class CallbackLambda(
    private val callback: () -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    fun invokeCallback() {
        callback()
    }

    override fun invoke() {
        invokeCallback()
    }

    fun call() {
        callback()
    }
}

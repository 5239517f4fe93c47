/*
 * Wraps a no-argument callback so that each invocation runs it once.
 */
package o

internal class ResidencyCallbackLambda(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback.invoke()
    }
}

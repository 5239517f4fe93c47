/*
 * Wraps a no-argument action so each invoke call runs it once.
 */
package o

internal class InvokeWrappedLambda(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

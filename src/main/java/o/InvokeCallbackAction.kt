/*
 * Adapts a stored no-argument callback into a function object that runs it on each invoke.
 */
package o

internal class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback()
}

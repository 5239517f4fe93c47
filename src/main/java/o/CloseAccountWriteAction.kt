/*
 * Wraps a no-argument callback in a function object that forwards each call to it.
 */
package o

internal class CloseAccountWriteAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.callback.invoke()
    }
}

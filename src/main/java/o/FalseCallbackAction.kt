/*
 * Calls the wrapped callback with false on every invocation, taking no input.
 */
package o

internal class FalseCallbackAction(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}

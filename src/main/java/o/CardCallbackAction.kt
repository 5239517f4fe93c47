/*
 * Wraps a no-argument callback as a function object that runs it when invoked.
 */
package o

/**
 * Invokes [onDone].
 */
internal class CardCallbackAction(
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDone()
    }
}

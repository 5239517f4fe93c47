/*
 * Wraps an action handler as a no-argument function; each invocation sends Action.Cancel to it.
 */
package ui

internal class CancellableWriteCallback(
    private val callback: (action: ScreenContract.Action) -> Unit
) : () -> Unit {

    override fun invoke() {
        onCancel()
    }

    fun onCancel() {
        callback(
            ScreenContract.Action.Cancel
        )
    }
}

/*
 * Wraps a handler as a no-argument function; each invocation sends BackEvent.Pressed to it.
 */
package ui

internal class BackEventWriteCallback(
    private val callback: (event: ScreenContract.Event.BackEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        callback(
            ScreenContract.Event.BackEvent.Pressed
        )
    }
}

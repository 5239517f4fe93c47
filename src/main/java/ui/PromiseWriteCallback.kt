/*
 * Wraps an action handler as a no-argument function; each invocation sends Action.Promise to it.
 */
package ui

internal class PromiseWriteCallback(
    private val callback: (action: ScreenContract.Action) -> Unit
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        callback(
            ScreenContract.Action.Promise
        )
    }
}

/*
 * Wraps a panel action callback as a no-argument function that sends the pressed action when
 * called.
 */
package o

import shared.ScreenContract

internal class PressedHandler(
    private val onAction: (ScreenContract.Panel.Action) -> Unit
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        onAction(ScreenContract.Panel.Action.Pressed)
    }
}

/*
 * Turns a no-argument call, through invoke or close, into a Close event sent to the handler.
 */
package o

import shared.ScreenContract

internal class ViewModelLazyBackEvent(
    private val performClick: (ScreenContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        close()
    }

    fun close() {
        performClick(ScreenContract.Event.Close)
    }
}

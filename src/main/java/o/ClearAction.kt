/*
 * Each call sends a Clear event to the session's event handler.
 */
package o

import shared.ScreenContract

class ClearAction(
    private val session: ScreenSession
) : () -> Unit {
    override fun invoke() {
        session.eventHandler()(ScreenContract.Event.Clear)
    }
}

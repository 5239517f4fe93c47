/*
 * Each call sends a ScreenContract Reset event to the session's event handler.
 */
package o

import shared.ScreenContract

import o.WorkflowContract.Event.Reset

class ResetAction(
    private val session: ScreenSession
) : () -> Unit {
    override fun invoke() {
        session.eventHandler()(ScreenContract.Event.Reset)
    }
}

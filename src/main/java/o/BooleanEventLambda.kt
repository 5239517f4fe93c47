/*
 * Forwards each boolean to the session's event handler as a Toggled event.
 */
package o

import shared.ScreenContract

class BooleanEventLambda(
    private val session: ScreenSession
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        session.eventHandler()(ScreenContract.Event.Toggled(value))
    }
}

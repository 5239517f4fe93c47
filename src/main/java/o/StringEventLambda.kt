/*
 * Forwards each string to the session's event handler as a StringInput event.
 */
package o

import shared.ScreenContract

class StringEventLambda(
    private val session: ScreenSession
) : (String) -> Unit {
    override fun invoke(value: String) {
        session.eventHandler()(ScreenContract.Event.StringInput(value))
    }
}

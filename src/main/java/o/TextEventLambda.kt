/*
 * Forwards each string to the session's event handler as a TextInput event.
 */
package o

import shared.ScreenContract

class TextEventLambda(
    private val session: ScreenSession
) : (String) -> Unit {
    override fun invoke(value: String) {
        session.eventHandler()(ScreenContract.Event.TextInput(value))
    }
}

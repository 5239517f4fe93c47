/*
 * Sends a Fetch write action holding both the session token and the whole session to the function
 * that CallBridge.resolve yields for the parser.
 */
package o

import domain.Session

import domain.Events

class PictureInPictureDetails internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?)
            .invoke(Events.Write.Actions.Fetch(session.token, session))
    }
}

/*
 * Sends a Trim read event carrying the whole session to the parser's navigator function.
 */
package o

import domain.Session

import domain.Events

class TrimMemoryDetails internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.navigator.invoke(Events.Read.Trim(session))
    }
}

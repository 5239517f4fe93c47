/*
 * Deferred action that, when invoked, passes a ContextAvailableDetails holding the parser, session
 * and history to parser.execute.
 */
package o

import domain.Session

class ContextAvailableAction internal constructor(
    private val parser: Parser,
    private val session: Session,
    private val history: History
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(ContextAvailableDetails(parser, session, history))
    }
}

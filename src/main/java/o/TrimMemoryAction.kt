/*
 * Deferred action that, when invoked, gives parser.execute a TrimMemoryDetails for the same parser
 * and session.
 */
package o

import domain.Session

class TrimMemoryAction internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(TrimMemoryDetails(parser, session))
    }
}

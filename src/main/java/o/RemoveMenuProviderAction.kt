/*
 * When invoked, passes the captured session to parser.handle and does nothing else.
 */
package o

import domain.Session

class RemoveMenuProviderAction internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.handle(session)
    }
}

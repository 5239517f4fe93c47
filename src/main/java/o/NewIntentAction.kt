/*
 * Invoking this action only saves the captured session through parser.save.
 */
package o

import domain.Session

class NewIntentAction internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.save(session)
    }
}

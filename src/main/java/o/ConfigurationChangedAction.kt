/*
 * Deferred action that, when invoked, gives parser.execute a ConfigurationChangedDetails built
 * from the same session and parser.
 */
package o

import domain.Session

class ConfigurationChangedAction internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(ConfigurationChangedDetails(session, parser))
    }
}

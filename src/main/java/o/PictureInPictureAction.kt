/*
 * Deferred action that, when invoked, passes a PictureInPictureDetails for parser and session to
 * parser.execute.
 */
package o

import domain.Session

class PictureInPictureAction internal constructor(
    private val parser: Parser,
    private val session: Session
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(PictureInPictureDetails(parser, session))
    }
}

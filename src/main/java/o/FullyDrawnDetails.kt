/*
 * Picks a write action by the session's card kind and sends it, with the session token, to the
 * function that CallBridge.resolve returns for the parser.
 */
package o

import domain.Session

import domain.Events
import android.content.Context

class FullyDrawnDetails internal constructor(
    private val session: Session,
    private val parser: Parser,
    private val context: Context
) : () -> kotlin.Unit {
    override fun invoke() {
        // CREDIT yields CreditAction and DEBIT yields DebitAction. Any other cardKind falls
        // through both checks, so nothing is sent.
        if (session.cardKind == CardKind.CREDIT) {
            (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?).invoke(
                Events.Write.Actions.CreditAction(session.token)
            )
        } else if (session.cardKind == CardKind.DEBIT) {
            (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?).invoke(
                Events.Write.Actions.DebitAction(session.token)
            )
        }
    }
}

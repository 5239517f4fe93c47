/*
 * Builds a Load write action from RequestBuilder.build(session) and from Parser.collect over
 * parser, history and session. It then invokes the function resolved through CallBridge with that
 * action and drops the result.
 */
package o

import domain.Session

import domain.Events

class ContextAvailableDetails internal constructor(
    private val parser: Parser,
    private val session: Session,
    private val history: History
) : () -> kotlin.Unit {
    override fun invoke() {
        (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?).invoke(
            Events.Write.Actions.Load(
                RequestBuilder.build(session),
                Parser.collect(parser, history, session)
            )
        )
    }
}

/*
 * Dispatches the data-free Read write action to the function that CallBridge.resolve returns for
 * the parser.
 */
package o

import domain.Events

class ParserRead internal constructor(private val parser: Parser) : () -> kotlin.Unit {
    override fun invoke() {
        (CallBridge.resolve(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as (Any?) -> Any?)
            .invoke(Events.Write.Actions.Read)
    }
}

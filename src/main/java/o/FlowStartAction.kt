/*
 * Starts a flow by asking EventRouter for a handler tied to the host, then sending that handler
 * the begin-stage event.
 */
package o

import domain.ScreenHost

internal class FlowStartAction(private val host: ScreenHost) : () -> Unit {

    override fun invoke() {
        runAction()
    }

    fun runAction() {
        val generator = host
        // At runtime this cast checks only that the result is a one-argument function.
        val action = EventRouter.route(
            arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(
            generator
        )
        ) as (Any?) -> Unit
        action(ScreenEvent.Flow.Stage.Begin)
    }
}

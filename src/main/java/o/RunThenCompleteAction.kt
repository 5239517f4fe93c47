/*
 * Runs the wrapped action, then reports completion to the host's event sink; completion is not
 * reported if the action throws.
 */
package o

import domain.ScreenHost

internal class RunThenCompleteAction(
    private val action: () -> Unit,
    private val generator: ScreenHost,
) : () -> Unit {

    override fun invoke() {
        action()
        generator.eventSink()(ScreenEvent.Action.Completed)
    }
}

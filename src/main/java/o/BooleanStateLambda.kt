/*
 * Turns a boolean result into a flow event: true sends Confirmed and false sends Cancelled through
 * the controller's event sink.
 */
package o

import app.FlowContract

internal class BooleanStateLambda(
    private val encoding: FlowController
) : (Boolean) -> Unit {

    override fun invoke(z: Boolean) {
        booleanState(z)
    }

    fun booleanState(z: Boolean) {
        if (z) {
            encoding.access001().invoke(FlowContract.Event.Confirmed)
        } else {
            encoding.access001().invoke(FlowContract.Event.Cancelled)
        }
    }
}

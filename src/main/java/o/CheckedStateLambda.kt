/*
 * Forwards each boolean switch value to the controller's event sink, wrapped unchanged in a
 * SwitchChanged event.
 */
package o

import app.FlowContract

internal class CheckedStateLambda(
    private val encoding: FlowController
) : (Boolean) -> Unit {

    override fun invoke(z: Boolean) {
        checkedState(z)
    }

    fun checkedState(z: Boolean) {
        encoding.access001().invoke(FlowContract.Event.SwitchChanged(z))
    }
}

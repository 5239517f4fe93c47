/*
 * Builds a reducer that copies a checkbox event into the view state. The copy's first Resource
 * slot holds the event's isChecked value, and the boolean parameter is set to false.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyContract
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal class HandleEvent23(
    internal val event: ConfirmP2pMoneyContract.Event
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * The cast throws a ClassCastException unless the captured event is CheckboxChanged.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, Resource((event as ConfirmP2pMoneyContract.Event.CheckboxChanged).isChecked, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 33554430)
    }
}

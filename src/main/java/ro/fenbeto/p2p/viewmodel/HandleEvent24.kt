/*
 * Builds a reducer that copies a switch event into the view state. The copy holds the event's
 * isEnabled value in a late Resource slot, and the boolean parameter is set to false.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyContract
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal class HandleEvent24(
    internal val event: ConfirmP2pMoneyContract.Event
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * The cast throws a ClassCastException unless the captured event is SwitchChanged.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, Resource((event as ConfirmP2pMoneyContract.Event.SwitchChanged).isEnabled, null, false, null, false, 30), null, null, 29360127)
    }
}

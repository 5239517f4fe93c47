/*
 * Holds the stateless reducer that is applied when the balance is missing or too low for the
 * transfer.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyViewState
import shared.Resource

internal object HandleEvent30_1_1 : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * Sets three slots to false: the checkbox slot from HandleEvent23, the enabled slot from
     * HandleEvent21, and the switch slot from HandleEvent24. It also sets one slot to Pair(false,
     * true) and the boolean parameter to false.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, Resource(false, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, Resource(false, null, false, null, false, 30), null, Resource(Pair(false, true), null, false, null, false, 30), null, Resource(false, null, false, null, false, 30), null, null, 28049406)
    }
}

/*
 * Copies the state, putting a fresh ConsumableEvent wrapping false into the eighteenth slot after
 * the state and passing null for every other slot.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyState
import shared.ConsumableEvent

internal object AcceptSendMoneyViewModelHandleEvent27Nested1 : (AcceptSendMoneyState) -> AcceptSendMoneyState {
    override fun invoke(range: AcceptSendMoneyState): AcceptSendMoneyState = AcceptSendMoneyState.copyWith(range, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ConsumableEvent(false, null, false, null, false, 30), null, 393215)
}

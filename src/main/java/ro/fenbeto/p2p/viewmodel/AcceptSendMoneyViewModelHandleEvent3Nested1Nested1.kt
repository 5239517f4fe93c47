/*
 * Copies the state, putting a fresh ConsumableEvent with Screen.ACCOUNT_SCREEN in the third slot
 * and null in all others; the card-screen variant differs only in that value.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyState
import shared.ConsumableEvent
import shared.Screen

internal object AcceptSendMoneyViewModelHandleEvent3Nested1Nested1 : (AcceptSendMoneyState) -> AcceptSendMoneyState {
    override fun invoke(range: AcceptSendMoneyState): AcceptSendMoneyState = AcceptSendMoneyState.copyWith(range, null, null, ConsumableEvent(Screen.ACCOUNT_SCREEN, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524283)
}

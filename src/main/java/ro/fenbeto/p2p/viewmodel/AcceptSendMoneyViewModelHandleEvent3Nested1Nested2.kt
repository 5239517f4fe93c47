/*
 * Copies the state, putting a fresh ConsumableEvent with Screen.CARD_SCREEN in the third slot and
 * null in all others; the account-screen variant differs only in that value.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyState
import shared.ConsumableEvent
import shared.Screen

internal object AcceptSendMoneyViewModelHandleEvent3Nested1Nested2 : (AcceptSendMoneyState) -> AcceptSendMoneyState {
    override fun invoke(range: AcceptSendMoneyState): AcceptSendMoneyState = AcceptSendMoneyState.copyWith(range, null, null, ConsumableEvent(Screen.CARD_SCREEN, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524283)
}

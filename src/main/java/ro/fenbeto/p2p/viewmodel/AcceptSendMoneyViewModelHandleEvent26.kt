/*
 * Maps any pending-action event to the Navigation.Close effect; the event argument is ignored, so
 * every call returns that same effect.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyContract
import shared.ConsumableEvent
import app.PendingAction

internal object AcceptSendMoneyViewModelHandleEvent26 : (ConsumableEvent<PendingAction>) -> AcceptSendMoneyContract.Effect {
    override fun invoke(available: ConsumableEvent<PendingAction>): AcceptSendMoneyContract.Effect = AcceptSendMoneyContract.Effect.Navigation.Close as AcceptSendMoneyContract.Effect
}

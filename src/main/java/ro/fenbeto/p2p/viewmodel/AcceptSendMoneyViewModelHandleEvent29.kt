package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyContract

internal class AcceptSendMoneyViewModelHandleEvent29(private val event : AcceptSendMoneyContract.Event) : () -> AcceptSendMoneyContract.Effect {
    /**
     * The cast throws unless the event is OpenRequested, so only that event may be passed.
     */
    override fun invoke(): AcceptSendMoneyContract.Effect = AcceptSendMoneyContract.Effect.Open((event as AcceptSendMoneyContract.Event.OpenRequested).getTarget(), event.getData())
}

/*
 * Applies a Boolean event to the state. When the value is true, the current transfer details are
 * rebuilt through dispatch with status ACKNOWLEDGED, wrapped in a fresh ConsumableEvent and put in
 * the eleventh slot of a state copy. When it is false, copyWith gets null for every slot.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyState
import shared.ConsumableEvent
import shared.TransferDetails
import shared.TransferStatus

internal object AcceptSendMoneyViewModelHandleEvent28 : (AcceptSendMoneyState, ConsumableEvent<Boolean>) -> AcceptSendMoneyState {
    override fun invoke(range: AcceptSendMoneyState, available: ConsumableEvent<Boolean>): AcceptSendMoneyState = if (available.getValue()) {
        // The cast throws unless the transfer-details event holds a TransferDetails, so that value
        // must be set whenever the event is true.
        val details = (range.getTransferDetails().getValue()) as TransferDetails
        val ms = TransferDetails.dispatch(arrayOf<Any?>(details, null, 0.0, null, null, 0.0, null, null, null, TransferStatus.ACKNOWLEDGED, null, null, null, null, null, 0L, null, null, null, null, null, null, 0L, null, null, null, false, 0, null, null, null, null, null, -257), 1339623052, -1339623049, 0) as TransferDetails
        AcceptSendMoneyState.copyWith(range, null, null, null, null, null, null, null, null, null, null, ConsumableEvent(ms, null, false, null, false, 30), null, null, null, null, null, null, null, null, 523263)
    } else AcceptSendMoneyState.copyWith(range, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287)
}

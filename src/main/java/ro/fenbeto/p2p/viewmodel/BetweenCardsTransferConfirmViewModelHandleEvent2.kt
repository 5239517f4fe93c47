/*
 * Callback run with the card slot for a set-destination event; it does nothing unless the event is
 * forced.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Card
import domain.Slot
import domain.TransferConfirmContract.Event
import domain.TransferType
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

class BetweenCardsTransferConfirmViewModelHandleEvent2(
    private val event: Event.SetToCard,
    private val viewModel: BetweenCardsTransferConfirmViewModel
) : (Slot<Card>) -> Unit {
    override fun invoke(available: Slot<Card>) {
        if (event.isForced) {
            // Casts the current transaction slot's data to the between-cards form; any other data
            // type throws ClassCastException.
            val qr =
                (viewModel.viewState.value.transactionSlot().data() as TransactionBetweenCardsForm).toCardUuid

            // Re-select the form's destination card, then confirm with the selected card
            if (qr != null) {
                val model = viewModel
                // Dispatches a non-forced event for the same card, so this callback's forced
                // branch is not taken again for it.
                model.handleEvent(Event.SetToCard(qr, isForced = false))
                // Confirm is sent only when the slot carries a card; a null card skips it.
                available.data()?.let {
                    model.handleEvent(Event.Confirm(qr = it, transferType = TransferType.SEND_MONEY))
                }
            }
        }
    }
}

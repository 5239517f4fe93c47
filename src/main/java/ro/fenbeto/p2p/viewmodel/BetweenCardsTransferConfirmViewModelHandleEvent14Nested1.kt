/*
 * Callback for the fetched available balance on submit. It compares the slot's amount with the
 * payment amount parsed as a decimal. It then either starts the transaction with the submit
 * payload and both cards, or replaces the state with the insufficient-funds flags.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Amount
import domain.Card
import domain.Slot
import domain.TransferConfirmContract.Event

class BetweenCardsTransferConfirmViewModelHandleEvent14Nested1(
    private val paymentAmount: String,
    private val viewModel: BetweenCardsTransferConfirmViewModel,
    private val event: Event.Submit,
    private val fromCard: Card?,
    private val toCard: Card?
) : (Slot<Amount>) -> Unit {
    override fun invoke(available: Slot<Amount>) {
        // Only start the transaction when the available balance covers the payment amount
        if (available.isSuccess() && available.data().value() >= paymentAmount.toBigDecimal()
        ) {
            viewModel.initiateTransaction(event.payload(), fromCard, toCard)
        } else {
            viewModel.setState(BetweenCardsTransferConfirmViewModelHandleEvent14Nested1Nested1)
        }
    }
}

/*
 * Stores the outbound transaction and the contact and amount pairs in one copy. Each is wrapped in
 * a new Value, and all other fields stay as they were.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import ro.fenbeto.commons.model.OutboundTransactionModel
import domain.Amount
import common.Contact
import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal class ConfirmP2pMoneyAccountViewModelHandleEvent24(
    private val contactsWithAmount: List<Pair<Contact, Amount>>,
    private val outboundTransactionModel: OutboundTransactionModel
) : Function1<ViewState, ViewState> {

    override operator fun invoke(state: ViewState): ViewState {
        val contacts = Value(contactsWithAmount)
        val transactionResponse = Value(outboundTransactionModel)
        return state.copy(outboundTransaction = transactionResponse, contactsWithAmount = contacts)
    }
}

/*
 * Captures a list of contact and amount pairs plus a transaction model, and applies them by
 * returning a state copy that carries both values.
 */
package ro.fenbeto.p2p.viewmodel

import java.util.ArrayList

import o.ConfirmP2pMoneyAccountState
import common.Contact
import domain.Amount as Money
import o.Wrapped
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class ConfirmP2pMoneyAccountViewModelOnCreate113(
    private val contactsWithAmount: ArrayList<Pair<Contact, Money>>,
    private val transactionModel: OutboundTransactionModel
) : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    // When the model's accountUuid is null, the empty string is wrapped instead, so accountUuid is
    // always set but may be empty.
    return it.copy(contactsWithAmount = Wrapped(contactsWithAmount),
        accountUuid = Wrapped(transactionModel.accountUuid ?: ""))
  }
}
